/*
 * Writes a fixed starting data set to disk as JSON. A background job builds hard-coded lists of
 * food items, meals and food-to-meal pairs in memory, plus an empty record list, and writes each
 * list with Gson to its own file in the app's private files directory. Data moves one way within a
 * single doWork call: from the literal lists, through serialization, to the files. The file names
 * come from shared constants, so code that reads these files must use the same constants and
 * expect the same JSON shapes. The job reports success only when all four files have been written.
 */
package com.sollevel.unitdiet.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.FoodMealJoin
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.utilities.DEFAULT_FOOD_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_JOIN_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_MEAL_LIST_ASSET_FILE
import com.sollevel.unitdiet.utilities.DEFAULT_RECORDS_LIST_ASSET_FILE
import java.io.File
import java.util.ArrayList
import timber.log.Timber

/**
 * WorkManager creates this class through its two-argument constructor and calls doWork on a
 * background thread, so the blocking file writes below do not run on the main thread.
 */
class CreateDatabaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val TAG by lazy { CreateDatabaseWorker::class.java.simpleName }

    /**
     * Builds everything from scratch on each run and never checks for existing files, so running
     * it again replaces earlier contents with these defaults.
     */
    override fun doWork(): Result {
        // Each FoodItem gets an explicit id. The ids rise in order but skip 95 and 133, so an
        // item's id is not its position in the list, and lookups must go by id. The third argument
        // only takes the values 0, 1 or 2 here.
        val list = ArrayList<FoodItem>()
        list.add(FoodItem(1,"Μαρούλι",0))
        list.add(FoodItem(2,"Λάχανο",0))
        list.add(FoodItem(3,"Πράσο",0))
        list.add(FoodItem(4,"Καρότο",0))
        list.add(FoodItem(5,"Σέλινο",0))
        list.add(FoodItem(6,"Μαιδανο",0))
        list.add(FoodItem(7,"Κολοκύθι",0))
        list.add(FoodItem(8,"Φασολάκια φρέσκα",0))
        list.add(FoodItem(9,"Κρεμμύδι",0))
        list.add(FoodItem(10,"Σπανάκι",0))
        list.add(FoodItem(11,"Ντομάτα",0))
        list.add(FoodItem(12,"Ρόκα",0))
        list.add(FoodItem(13,"Μήλο",0))
        list.add(FoodItem(14,"Πορτοκάλι",0))
        list.add(FoodItem(15,"Μανταρίνι",0))
        list.add(FoodItem(16,"Αχλάδι",0))
        list.add(FoodItem(17,"Κεράσι",0))
        list.add(FoodItem(18,"Φράουλα",0))
        list.add(FoodItem(19,"Νεκταρίνι",0))
        list.add(FoodItem(20,"Ροδάκινο",0))
        list.add(FoodItem(21,"Βερίκοκο",0))
        list.add(FoodItem(22,"Βερίκοκο αποξηραμένο χωρίς ζάχαρη",0))
        list.add(FoodItem(23,"Βύσσινο",0))
        list.add(FoodItem(24,"Δαμάσκηνο",0))
        list.add(FoodItem(25,"Δαμάσκηνο αποξηραμένο χωρίς ζάχαρη",0))
        list.add(FoodItem(26,"Κυδώνι",0))
        list.add(FoodItem(27,"Αγγούρι",0))
        list.add(FoodItem(28,"Πιπεριά",0))
        list.add(FoodItem(29,"Λεμόνι",0))
        list.add(FoodItem(30,"Ξύδι",0))
        list.add(FoodItem(31,"Μπαχαρικά",0))
        list.add(FoodItem(32,"Στέβια",0))
        list.add(FoodItem(33,"Ζαχαρίνη",0))
        list.add(FoodItem(34,"Σιρόπι Αγαύης",0))
        list.add(FoodItem(35,"Ζάχαρη καρύδας",0))
        list.add(FoodItem(36,"Κακάο",0))
        list.add(FoodItem(37,"Καφές",0))
        list.add(FoodItem(38,"Φρουκτόζη",0))
        list.add(FoodItem(39,"Αναψυκτικά light",0))
        list.add(FoodItem(40,"Αρακάς",1))
        list.add(FoodItem(41,"Πατάτα",1))
        list.add(FoodItem(42,"Καλαμπόκι",1))
        list.add(FoodItem(43,"Παντζάρια",1))
        list.add(FoodItem(44,"Φακές",1))
        list.add(FoodItem(45,"Φάβα",1))
        list.add(FoodItem(46,"Ρεβύθι",1))
        list.add(FoodItem(47,"Φασόλια γίγαντες",1))
        list.add(FoodItem(48,"Φασόλια χάντρες",1))
        list.add(FoodItem(49,"Καρύδι",1))
        list.add(FoodItem(50,"Κουκιά",1))
        list.add(FoodItem(51,"Στραγάλια ανάλατα",1))
        list.add(FoodItem(52,"Φυστίκια ανάλατα",1))
        list.add(FoodItem(53,"Αμύγδαλα",1))
        list.add(FoodItem(54,"Σπόρια",1))
        list.add(FoodItem(55,"Φουντούκια",1))
        list.add(FoodItem(56,"Μπανάνα",1))
        list.add(FoodItem(57,"Ανανάς",1))
        list.add(FoodItem(58,"Ρόδι",1))
        list.add(FoodItem(59,"Σύκο",1))
        list.add(FoodItem(60,"Πεπόνι",1))
        list.add(FoodItem(61,"Καρπούζι",1))
        list.add(FoodItem(62,"Μέλι",1))
        list.add(FoodItem(63,"Ζάχαρη (1 κ.τ.γ.)",1))
        list.add(FoodItem(64,"Γκοτζι Μπέρι",0))
        list.add(FoodItem(65,"Ντράγκον φρούτ",1))
        list.add(FoodItem(66,"Αβοκάντο",1))
        list.add(FoodItem(67,"Σταφύλι",1))
        list.add(FoodItem(68,"Σταφίδες",1))
        list.add(FoodItem(69,"Σουσάμι",1))
        list.add(FoodItem(70,"Ταχίνι 100 %",1))
        list.add(FoodItem(71,"Φυστίκοβούτυρο 100 %",1))
        list.add(FoodItem(72,"Μοσχάρι",1))
        list.add(FoodItem(73,"Κοτόπουλο",1))
        list.add(FoodItem(74,"Αρνί",1))
        list.add(FoodItem(75,"Χοιρινό",1))
        list.add(FoodItem(76,"Γαλοπούλα",1))
        list.add(FoodItem(77,"Κατσίκι",1))
        list.add(FoodItem(78,"Φέτα",1))
        list.add(FoodItem(79,"Ενταμ",1))
        list.add(FoodItem(80,"Τσένταρ",1))
        list.add(FoodItem(81,"Ροκφόρ",1))
        list.add(FoodItem(82,"Γαύρος",1))
        list.add(FoodItem(83,"Τσιπούρα",1))
        list.add(FoodItem(84,"Χταπόδι",1))
        list.add(FoodItem(85,"Βρώμη",1))
        list.add(FoodItem(86,"Ελιές",1))
        list.add(FoodItem(87,"Ρύζι",1))
        list.add(FoodItem(88,"Κουτσομούρα",1))
        list.add(FoodItem(89,"Σουβλακόπιτα",1))
        list.add(FoodItem(90,"Φρυγανιές (3 τμχ)",1))
        list.add(FoodItem(91,"Παξιμάδι (70 γρ)",1))
        list.add(FoodItem(92,"Πίτσα (ζύμη, 2 τμχ)",1))
        list.add(FoodItem(93,"Πίτα (ζύμη, 3 τμχ)",1))
        list.add(FoodItem(94,"Ψωμι (30 γρ)",1))
        list.add(FoodItem(96,"Αλεύρια - Όλα (30 γρ)",1))
        list.add(FoodItem(97,"Ζυμαρικά από 100% σιμιγδάλι",1))
        list.add(FoodItem(98,"Κρασί (1 ποτήρι)",1))
        list.add(FoodItem(99,"Ούζο (1 ποτήρι)",1))
        list.add(FoodItem(100,"Ρακί (1 ποτήρι)",1))
        list.add(FoodItem(101,"Βότκα (1 ποτήρι)",1))
        list.add(FoodItem(102,"Μπύρα",1))
        list.add(FoodItem(103,"Γάλα",1))
        list.add(FoodItem(104,"Λάδι ωμό",1))
        list.add(FoodItem(105,"Βούτυρο  (επιτρεπόμενο)",1))
        list.add(FoodItem(106,"Αυγά",1))
        list.add(FoodItem(107,"Γιαούρτι",1))
        list.add(FoodItem(108,"Κοτατζ",1))
        list.add(FoodItem(109,"Τυρί κρέμα",1))
        list.add(FoodItem(110,"Κρέμα γάλακτος (επιτρεπόμενη)",1))
        list.add(FoodItem(111,"Αναψυκτικό",2))
        list.add(FoodItem(112,"Πατατάκια κλασική γεύση",2))
        list.add(FoodItem(113,"Κουλούρι Θεσσαλονίκης",2))
        list.add(FoodItem(114,"Ποπκορν",2))
        list.add(FoodItem(115,"Σοκολάτα κουβερτούρα με στέβια",0))
        list.add(FoodItem(116,"Ακτινίδιο",1))
        list.add(FoodItem(117,"Κρίσπις (6 τμχ)",1))
        list.add(FoodItem(118,"Κρίσπις με σουσάμι (6 τμχ)",2))
        list.add(FoodItem(119,"Σοκολάτα γάλακτος με στέβια",1))
        list.add(FoodItem(120,"Σοκολάτα κουβερτούρα κανονική (100 γρ)",1))
        list.add(FoodItem(121,"Τορτίγια",1))
        list.add(FoodItem(122,"Αράβικη πίτα",1))
        list.add(FoodItem(123,"Κυπριακή πίτα",1))
        list.add(FoodItem(124,"Ζύμη (γενικά , 3 τχμ)",1))
        list.add(FoodItem(125,"Λάδι τηγανητό",1))
        list.add(FoodItem(126,"Λάδι τσιγαριστό",1))
        list.add(FoodItem(127,"Λάδι τσιγάρισμα + φούρνο",2))
        list.add(FoodItem(128,"Λάδι βραστό",1))
        list.add(FoodItem(129,"Λάδι μόνο φούρνο",1))
        list.add(FoodItem(130,"Χυμός 100% φυσικός από 1 φρούτο",0))
        list.add(FoodItem(131,"Μαρμελάδα με φρουκτόζη",0))
        list.add(FoodItem(132,"Τόνος",1))
        list.add(FoodItem(134,"Μύδια",1))
        list.add(FoodItem(135,"Καλαμάρι",1))
        list.add(FoodItem(136,"Πέστροφα",1))
        list.add(FoodItem(137,"Μηλοκόπι",1))
        list.add(FoodItem(138,"Φαγκρί",1))
        list.add(FoodItem(139,"Ψάρι (γενικά)",1))
        list.add(FoodItem(140,"Κρέας (γενικά)",1))
        list.add(FoodItem(141,"Κασέρι",1))
        list.add(FoodItem(142,"Κίτρινο τυρί",1))
        list.add(FoodItem(143,"Κουνουπίδι",0))
        list.add(FoodItem(144,"Τσίπουρο (1 ποτήρι)",1))
        list.add(FoodItem(145,"Ουίσκι (1 ποτήρι)",1))
        list.add(FoodItem(146,"Σιμιγδάλι",1))
        list.add(FoodItem(147,"Μανιτάρια",0))

        // Meal ids run from 1 to 10, and the first argument of every join entry below falls in
        // this range.
        val mealList = ArrayList<Meal>()
        mealList.add(Meal(1, "Πρωινό για σύνολο 6 μονάδων"))
        mealList.add(Meal(2, "Πρωινό -  για σύνολο 7 μονάδων"))
        mealList.add(Meal(3, "Δεκατιανό για σύνολο 6 μονάδων"))
        mealList.add(Meal(4, "Δεκατιανό  για σύνολο 7 μονάδων"))
        mealList.add(Meal(5, "Μεσημεριανό για σύνολο 6 μονάδων"))
        mealList.add(Meal(6, "Μεσημεριανό  για σύνολο 7 μονάδων"))
        mealList.add(Meal(7, "Απογευματινό σνακ για σύνολο 6 μονάδων"))
        mealList.add(Meal(8, "Απογευματινό σνακ για σύνολο 7 μονάδων"))
        mealList.add(Meal(9, "Βραδινό για σύνολο 6 μονάδων"))
        mealList.add(Meal(10, "Βραδινό για σύνολο 7 μονάδων"))
        // Each entry pairs a meal id with a food id, and every food id used here, such as 113 or
        // 132, exists in the food list above. One meal can have several entries: meal 6 has five.
        // One food can also appear under more than one meal, as 104 does under meals 6 and 10, and
        // 13 under meals 3 and 8. Changing a food or meal id above without updating these pairs
        // leaves links that point at no item.
        val foodMealJoinList = ArrayList<FoodMealJoin>()
        foodMealJoinList.add(FoodMealJoin(1, 113))
        foodMealJoinList.add(FoodMealJoin(2, 106))
        foodMealJoinList.add(FoodMealJoin(2, 117))
        foodMealJoinList.add(FoodMealJoin(3, 13))
        foodMealJoinList.add(FoodMealJoin(4, 130))
        foodMealJoinList.add(FoodMealJoin(5, 73))
        foodMealJoinList.add(FoodMealJoin(5, 125))
        foodMealJoinList.add(FoodMealJoin(6, 132))
        foodMealJoinList.add(FoodMealJoin(6, 104))
        foodMealJoinList.add(FoodMealJoin(6, 89))
        foodMealJoinList.add(FoodMealJoin(6, 1))
        foodMealJoinList.add(FoodMealJoin(6, 29))
        foodMealJoinList.add(FoodMealJoin(7, 14))
        foodMealJoinList.add(FoodMealJoin(8, 13))
        foodMealJoinList.add(FoodMealJoin(9, 107))
        foodMealJoinList.add(FoodMealJoin(9, 62))
        foodMealJoinList.add(FoodMealJoin(10, 2))
        foodMealJoinList.add(FoodMealJoin(10, 4))
        foodMealJoinList.add(FoodMealJoin(10, 104))
        foodMealJoinList.add(FoodMealJoin(10, 30))
        foodMealJoinList.add(FoodMealJoin(10, 78))

        // Declared as ArrayList<Any> and left empty, so Gson writes it as an empty JSON array,
        // giving the records file a valid starting value.
        val mealRecordList = ArrayList<Any>()

        // filesDir is the app's internal storage directory. Files there are private to the app and
        // remain until the app's data is cleared or the app is uninstalled.
        val filesDir = applicationContext.filesDir
        val foodFile = File(filesDir, DEFAULT_FOOD_LIST_ASSET_FILE)
        val mealFile = File(filesDir, DEFAULT_MEAL_LIST_ASSET_FILE)
        val joinFile = File(filesDir, DEFAULT_JOIN_LIST_ASSET_FILE)
        val recordFile = File(filesDir, DEFAULT_RECORDS_LIST_ASSET_FILE)

        // The four writes run in order inside one try block. If one throws, the files written
        // before it have already been replaced, so a failed run can leave a mix of new and old
        // files.
        try {
            // Kotlin's File.printWriter defaults to UTF-8, so the Greek names are stored as UTF-8,
            // and it truncates any existing file before writing. use closes the writer even when
            // an exception is thrown, and on the normal path that close flushes the JSON to disk.
            foodFile.printWriter().use { it.print(Gson().toJson(list)) }
            mealFile.printWriter().use { it.print(Gson().toJson(mealList)) }
            joinFile.printWriter().use { it.print(Gson().toJson(foodMealJoinList)) }
            // Gson writes each list as a JSON array of objects built from the entity's fields, so
            // a change to the fields of FoodItem, Meal or FoodMealJoin changes what lands in these
            // files and what their readers must parse.
            recordFile.printWriter().use { it.print(Gson().toJson(mealRecordList)) }
            // Reached only after all four writes completed without throwing; success tells
            // WorkManager this work finished.
            return Result.success()
        } catch (e: Exception) {
            // falls through to the failure result below
        }
        // Reached only when the try block threw. The exception itself is discarded and is not part
        // of this log message.
        Timber.d("Error creating database json")
        // Failure tells WorkManager the work ended unsuccessfully and will not be retried, unlike
        // Result.retry, so the default data stays incomplete until the job is enqueued again.
        return Result.failure()
    }
}
