package com.sollevel.unitdiet.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.sollevel.unitdiet.BR
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 */
abstract class BaseFragment<VM : ViewModel, VMF : ViewModelProvider.NewInstanceFactory,
        T : ViewDataBinding> : Fragment() {

    /**
     * A reference to the binding
     */
    lateinit var mBinding: T

    /**
     * The ViewModel of this fragment
     */
    lateinit var viewModel: VM

    /**
     * The ViewModelFactory this fragment will use
     */
    lateinit var mViewModelFactory: VMF

    /**
     * @return the layout of this fragment.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * @return the Class of the ViewModel this fragment will use
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * @return An Instance of ViewModelFactory this fragment will use
     */
    abstract fun getViewModelFactory(): VMF

    /**
     * Initiate the viewModel and the dataBinding of the fragment.
     * Use the return value of [getLayoutRes] for dataBinding
     * Use the return value of [getViewModelClass] and [getViewModelFactory]
     * for the viewModel
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before getViewModelFactory runs, since subclasses may read
        // mBinding.root.context there.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        mViewModelFactory = getViewModelFactory()
        // Scoped to this fragment, so the same instance survives configuration changes and the
        // factory only builds it the first time.
        viewModel = ViewModelProviders.of(this, mViewModelFactory).get(getViewModelClass())
        mBinding.setVariable(BR.viewModel, viewModel)
        // Inflated with attachToRoot false; the framework attaches the root itself.
        return mBinding.root
    }

    fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()
    }

    fun log(text: String) {
        Timber.d(text)
    }
}
