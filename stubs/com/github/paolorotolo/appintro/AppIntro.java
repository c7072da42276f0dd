// Stand-in for AppIntro's AppIntro (androidx form, 5.x API): an activity that shows the added slides one
// at a time with Skip, Next and Done buttons (content descriptions "skip", "next", "done"), built in code.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides change only through the Next button here, by replacing a fragment in a plain container;
 * the library's AppIntro shows them in a ViewPager that can be swiped and has page indicator dots.
 */
public abstract class AppIntro extends AppCompatActivity {
    private static final String TAG_SLIDE = "appintro_slide";
    private static final String KEY_POSITION = "appintro_position";

    private final List<Fragment> slides = new ArrayList<>();
    private int position;
    private boolean ready;
    private boolean skipButtonEnabled = true;
    private boolean progressButtonEnabled = true;
    private boolean fade;
    private int containerId;
    private LinearLayout bar;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION);
            // The subclass adds fresh slides in onCreate, so restored ones are dropped.
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                if (TAG_SLIDE.equals(f.getTag())) {
                    tx.remove(f);
                }
            }
            tx.commitNow();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        skipButton = makeButton("Skip", "skip");
        View spacer = new View(this);
        nextButton = makeButton("Next", "next");
        doneButton = makeButton("Done", "done");
        bar.addView(skipButton);
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(currentSlide());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position < slides.size() - 1) {
                    showSlide(position + 1);
                }
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(currentSlide());
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ready = true;
        if (!slides.isEmpty()) {
            showSlide(Math.min(position, slides.size() - 1));
        } else {
            updateButtons();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, position);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (ready && slides.size() == 1) {
            showSlide(0);
        } else if (ready) {
            updateButtons();
        }
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    /**
     * Only adds a fade transition to slide replacement; the library applies a page transformer to
     * its pager instead.
     */
    public void setFadeAnimation() {
        fade = true;
    }

    public void showSkipButton(boolean show) {
        skipButtonEnabled = show;
        updateButtons();
    }

    public boolean isProgressButtonEnabled() {
        return progressButtonEnabled;
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
        updateButtons();
    }

    /** Called when Skip is pressed; no-op by default. */
    public void onSkipPressed(Fragment currentFragment) {
    }

    /** Called when Done is pressed on the last slide; no-op by default. */
    public void onDonePressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(position);
    }

    private void showSlide(int index) {
        position = index;
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (fade) {
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        tx.replace(containerId, slides.get(index), TAG_SLIDE).commitNow();
        updateButtons();
    }

    private void updateButtons() {
        if (bar == null) {
            return;
        }
        boolean last = position >= slides.size() - 1;
        skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
    }

    private Button makeButton(String text, String contentDescription) {
        Button button = new Button(this);
        button.setId(View.generateViewId());
        button.setText(text);
        button.setContentDescription(contentDescription);
        return button;
    }
}
