/*
 * The home screen. It gets storage access first: below API 30 it shows its own dialog for the
 * READ_EXTERNAL_STORAGE runtime permission, and from API 30 it asks for all-files access. After
 * that it tells the activity-scoped view model to load files, and its observers feed the results
 * back into a recent-files list that can be searched and sorted. A format dropdown sets the chosen
 * converter, pickFiles opens the system picker, and FilePickResultCallback and checkFileTypeMatch
 * decide whether ActivityConversion starts. State is shared with other classes through
 * FileHelper's and DialogHelper's static fields, the view model, and the public fields that the
 * listener classes read and write.
 */
package com.example.fileconverter.ui.fragments

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.Uri.fromParts
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.AutoCompleteTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdLoader
import app.binding.HomeBinding
import app.conversion.ClickActionListener
import app.conversion.HomeEventHandler
import app.conversion.RecentFilesCallback
import app.convert.DialogHelper
import app.convert.FileHelper
import app.convert.FileType
import app.convert.PermissionClickListener
import app.ui.adapter.DropdownSpinnerAdapter
import app.ui.adapter.FileListAdapter
import app.ui.adapter.FilterAdapter
import adapters.FilterSelectedAction
import adapters.SearchFocusChangeHandler
import adapters.FormatItemClickListener
import adapters.HiltHomeBaseFragment
import adapters.HomeItemSelectedAction
import adapters.AllFilesAccessRetryAction
import adapters.AllFilesAccessRequestAction
import adapters.HomeAdLayoutObserver
import adapters.NoOpFileAction
import adapters.RequestStoragePermission
import adapters.HomeSearchTextWatcher
import adapters.FilePickResultCallback
import app.model.ConversionItem
import app.model.FileItem
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.ui.activities.ActivityConversion
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

class HomeFragment : HiltHomeBaseFragment<HomeBinding>(HomeBinding::inflate) {

    private lateinit var fileTypeAdapter: FilterAdapter
    /**
     * Recreated in each onViewCreated; every use goes through ?. so an update that arrives before
     * the adapter exists does nothing.
     */
    private var recentFilesAdapter: FileListAdapter? = null
    private var isConverting = false
    /**
     * Scoped to the host activity, so the loaded file list and the selected converter outlive this
     * fragment's view and are shared with the activity's other users of the same view model.
     */
    private val viewModel  by activityViewModels<MainActivityViewModel> ()
    @JvmField var hasStoragePermission = false

    /**
     * Gives the listener classes built with this fragment access to the same view model instance.
     */
    fun getMainViewModel(): MainActivityViewModel = viewModel

    /**
     * Property initializers run while the fragment is constructed, which satisfies the rule that
     * result launchers be registered before the fragment is started. The same holds for
     * filePickerLauncher.
     */
    private val allFilesAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored; the current grant is read again, because the user can leave
        // the settings screen with or without switching access on.
        if (Environment.isExternalStorageManager()) {

            //it will load all files directly
            FileHelper.hasStorageAccess = true
            viewModel.loadAllFiles()
        } else {
            // Still denied: the dialog comes back with a retry action, so the user can go through
            // the settings screen again.
            DialogHelper.showAllFilesAccessDialog(mActivity, hostContext, AllFilesAccessRetryAction(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.titleText.text = mActivity.resources.getString(R.string.file_converter)
        // Clears any conversion chosen earlier, so a returning user starts with no selection.
        FileHelper.selectedConversion = null
        initAllLists()
        // Registering before the adapters exist below is harmless: LiveData only delivers once the
        // view lifecycle is started, which is after this method returns.
        initObservers()

        // Kept hidden while the native ad loads into it.
        binding.adLayout.visibility = View.GONE

        NativeAdLoader.loadNativeAd(mActivity, hostContext, binding.adLayout)



        binding.apply {
            searchBar.visibility = View.INVISIBLE
            topBar.visibility = View.VISIBLE
            // The "no files" label starts hidden; filterRecentFiles shows it only when a search
            // has no matches.
            setEmptyViewVisible(noRecentFilesText, false)
            // Selecting an item goes to HomeItemSelectedAction; the second item action is a no-op.
            recentFilesAdapter =
                FileListAdapter(
                    mActivity,
                    mActivity,
                    false,
                    HomeItemSelectedAction(this@HomeFragment),
                    NoOpFileAction.INSTANCE
                )
            // Items never change the RecyclerView's own size, so adapter updates skip a full
            // relayout.
            allFilesRecyclerView.setHasFixedSize(true)
            allFilesRecyclerView.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            allFilesRecyclerView.adapter = recentFilesAdapter


            //for filters
            fileTypeAdapter = FilterAdapter(
                mActivity,
                FileHelper.getFileTypes(),
                FilterSelectedAction(this@HomeFragment)
            )
            filtersRecyclerView.setHasFixedSize(true)
            filtersRecyclerView.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            filtersRecyclerView.adapter = fileTypeAdapter

            //for search
            searchField.addTextChangedListener(HomeSearchTextWatcher(this@HomeFragment))
            searchField.onFocusChangeListener =
                SearchFocusChangeHandler(
                    this@HomeFragment, 0
                )
        }



        // API 30 is where all-files access (isExternalStorageManager) replaces the
        // READ_EXTERNAL_STORAGE runtime permission for broad file access.
        if (Build.VERSION.SDK_INT < 30) {
            if (ContextCompat.checkSelfPermission(
                    hostContext,
                    READ_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED

            ) {
                // Kept in DialogHelper's static field rather than a local, so classes outside this
                // fragment can reach the same dialog.
                DialogHelper.permissionDialog = Dialog(hostContext).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.storage_permissions_dialog)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  // Transparent background
                    // 90% of the screen width, e.g. 1080 px wide gives a 972 px dialog.
                    val width = (hostContext.resources.displayMetrics.widthPixels * 0.90).toInt()
                    window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)

                    // Neither back nor an outside tap closes it, so the user has to choose one of
                    // the two buttons.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }


                val btnDeny =
                    DialogHelper.permissionDialog?.findViewById<android.widget.TextView>(R.id.btnDeny)

                val btnAgree =
                    DialogHelper.permissionDialog?.findViewById<android.widget.TextView>(R.id.btnAllow)

                // Deny goes to ClickActionListener with action 1; Allow requests the permission
                // through RequestStoragePermission.
                btnDeny?.setOnClickListener(ClickActionListener(mActivity, 1))
                btnAgree?.setOnClickListener(
                    PermissionClickListener(
                        mActivity,
                        RequestStoragePermission(this@HomeFragment)
                    )
                )

                // Safely show the dialog
                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                    DialogHelper.permissionDialog?.show()
                }

                // Files are not loaded here; loading is left to the permission flow started by the
                // dialog.
                return
            }
        } else {
            if (!Environment.isExternalStorageManager()) {
                // Without all-files access, the dialog's request action leads to
                // openAllFilesAccessSettings, and loading waits for allFilesAccessLauncher's
                // callback.
                DialogHelper.showAllFilesAccessDialog(mActivity, hostContext, AllFilesAccessRequestAction(this))
                return
            }
        }

        // Reached only when access is already held.
        FileHelper.hasStorageAccess = true
        viewModel.loadAllFiles()

    }


    // The picked files are copied to the cache and checked against the chosen format by
    // FilePickResultCallback, for the format's image picker and for the "select file" card alike.
    @JvmField val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilePickResultCallback(this, 0))


    fun pickFiles(currentConversionItem: ConversionItem) {
        // EXTRA_MIME_TYPES needs a String array, so the list is copied element by element.
        val extraMimes = Array(currentConversionItem.inputType.extensions.size) { i ->
            currentConversionItem.inputType.extensions[i]
        }
        val intent = Intent()
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimes)
        // Several files can be chosen at once; the results go to filePickerLauncher's callback.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        intent.action = Intent.ACTION_GET_CONTENT

        filePickerLauncher.launch(
            intent

        )
    }


    /**
     * All three are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * are not doubled when onViewCreated runs again.
     */
    private fun initObservers() {



        // A Boolean from FileHelper drives the ad layout.
        FileHelper.booleanLiveData.observe(viewLifecycleOwner, HomeAdLayoutObserver(this))
        // Status events from the view model go to HomeEventHandler; the loaded file list goes to
        // RecentFilesCallback.
        viewModel.statusLiveData.observe(viewLifecycleOwner, HomeEventHandler(this))
        viewModel.allFilesLiveData.observe(
            viewLifecycleOwner,
            RecentFilesCallback(this)
        )
    }



    /**
     * Builds the format dropdown from 14 fixed converters with ids 0 to 13, each with an input
     * type, an output type and an icon. The item chosen in the dropdown is handled by
     * FormatItemClickListener.
     */
    private fun initAllLists() {

        //for format list
        val arrayList = ArrayList<ConversionItem>().apply {
            add(ConversionItem(0, "WORD to PDF", FileType.WORD, FileType.PDF, R.drawable.ic_word_pdf))
            add(ConversionItem(1, "IMAGES to PDF", FileType.IMAGE, FileType.PDF, R.drawable.ic_img_pdf))
            add(ConversionItem(2, "PDF to IMAGES", FileType.PDF, FileType.IMAGE, R.drawable.ic_pdf_img))
            add(ConversionItem(3, "HTML to PDF", FileType.HTML, FileType.PDF, R.drawable.ic_html_pdf))
            add(ConversionItem(4, "PDF to HTML", FileType.PDF, FileType.HTML, R.drawable.ic_pdf_html))
            add(ConversionItem(5, "TXT to PDF", FileType.TXT, FileType.PDF, R.drawable.ic_txt_pdf))
            add(ConversionItem(6, "EXCEL to PDF", FileType.EXCEL, FileType.PDF, R.drawable.ic_exl_pdf))
            add(ConversionItem(7, "CSV to EXCEL", FileType.CSV, FileType.EXCEL, R.drawable.ic_csv_exl))
            add(ConversionItem(8, "EXCEL to CSV", FileType.EXCEL, FileType.CSV, R.drawable.ic_exl_csv))
            add(ConversionItem(9, "Word to HTML", FileType.WORD, FileType.HTML, R.drawable.ic_word_html))
            add(ConversionItem(10, "PDF to EXCEL", FileType.PDF, FileType.EXCEL, R.drawable.ic_pdf_exl))
            add(ConversionItem(11, "PDF to TXT", FileType.PDF, FileType.TXT, R.drawable.ic_pdf_txt))
            add(ConversionItem(12, "PDF to WORD", FileType.PDF, FileType.WORD, R.drawable.ic_pdf_word))
            add(ConversionItem(13, "HTML to Word", FileType.HTML, FileType.WORD, R.drawable.ic_html_word))

        }

        val adapter = DropdownSpinnerAdapter(mActivity, arrayList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        val textView = binding.formatInputLayout.editText as? AutoCompleteTextView
        textView?.setAdapter(adapter)
        (binding.formatInputLayout.editText as AutoCompleteTextView).onItemClickListener = FormatItemClickListener(adapter, this)
    }

    // The chosen sort option (-1 until one is chosen) and direction, reapplied to each new list
    @JvmField var selectedPosition = -1
    /**
     * true means ascending for sortRecentFiles' isUp.
     */
    @JvmField var isAscending = true

    /**
     * A null MIME type is never supported and shows the mismatch toast. Any exception in here is
     * swallowed, so then neither the activity nor a toast appears.
     */
    fun checkFileTypeMatch(selectedFileString: String?) {

        // The match must be an exact, case-sensitive string equality with one entry. The loop
        // keeps going after a hit, and a null selectedConverter leaves isSupported false, which
        // shows the toast.
        var isSupported = false
        try {

            viewModel.selectedConverter?.inputType?.extensions?.forEach { filePattern ->
                if (selectedFileString != null && filePattern == selectedFileString)
                    isSupported = true
            }

            if (isSupported) {
                // No extras are passed, so ActivityConversion has to read its input from shared
                // state.
                startActivity(
                    Intent(
                        mActivity,
                        ActivityConversion::class.java,
                    )
                )
            } else {
                val msg = getString(R.string.file_type_match_msg)
                showToast(msg)
            }

        } catch (ex: Exception) {
        }

    }

    /**
     * While the search field has text, the given list is ignored and the search is run again over
     * recentFiles instead, so the list stays filtered. Otherwise the list is shown as given,
     * without touching the "no files" label.
     */
    fun updateRecentFiles(files: ArrayList<FileItem?>) {
        if (binding.searchField.getText().toString() != "" && !TextUtils.isEmpty(
                binding.searchField.getText().toString()
            )
        ) filterRecentFiles(binding.searchField.getText().toString())
        else recentFilesAdapter?.let {
            it.items = files
            it.notifyDataSetChanged()
        }

    }
    /**
     * Source list that filterRecentFiles searches; while it is null, searching does nothing.
     */
    @JvmField var recentFiles: ArrayList<FileItem?>? = null

    override fun onDestroyView() {
        // Runs before super, while the binding is still usable. Clearing the text also fires the
        // search text watcher with an empty string.
        binding.searchField.setText("")
        super.onDestroyView()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shown as soon as the fragment attaches, before any view exists; it is closed elsewhere.
        showLoadingDialog()
    }


    /**
     * Copies the content behind uri into the external cache dir under fileName, replacing any file
     * of that name, and returns the new File. It returns null when the resolver gives no stream or
     * when an IO error occurs.
     */
    fun copyUriToCache(uri: Uri, fileName: String): File? {
        try {
            val inputStream =
                mActivity.contentResolver.openInputStream(uri)
            val cacheDirPath = mActivity.externalCacheDir.toString()
            if (inputStream == null) return null

            val cacheFile = File("$cacheDirPath/$fileName")

            val outputStream: OutputStream = FileOutputStream(cacheFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int

            val bis = BufferedInputStream(inputStream)
            val bos = BufferedOutputStream(outputStream)
            // read returns -1 at the end of the stream, which stops the loop. For example, a
            // 2500-byte source is written in chunks of 1024, 1024 and 452 bytes.
            while (bis.read(buffer).also { bytesRead = it } > 0) {
                bos.write(buffer, 0, bytesRead)
                bos.flush()
            }
            // Closing the buffered writer flushes it and closes the FileOutputStream it wraps.
            bos.close()
            outputStream.close()
            bis.close()

            return cacheFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the all-files-access settings page for this package only, and the return is handled by
     * allFilesAccessLauncher. If no activity handles that action, nothing happens beyond the
     * logged trace.
     */
    fun openAllFilesAccessSettings() {

        try {
            val intent = Intent()
            intent.action = ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            val uri = fromParts("package", mActivity.packageName, null)
            intent.data = uri
            allFilesAccessLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Case-insensitive prefix match on the file name, with Locale.ROOT so the result does not
     * depend on the device language. For example, "rep" matches "Report.pdf" but not
     * "my_report.pdf", and null entries are dropped.
     */
    fun filterRecentFiles(keywords: String) {
        if (recentFiles == null) return

        val matches = ArrayList<FileItem?>()
        for (file in recentFiles!!) {
            if (file != null && file.name.lowercase(Locale.ROOT)
                    .startsWith(keywords.lowercase(Locale.ROOT))
            ) matches.add(file)
        }

        recentFilesAdapter?.let {
            it.items = matches
            it.notifyDataSetChanged()
        }

        // The "no files" label reflects the filtered result: shown when nothing matches, hidden
        // otherwise.
        if (matches.isEmpty()) {
            setEmptyViewVisible(
                binding.noRecentFilesText,
                true
            )
        } else setEmptyViewVisible(binding.noRecentFilesText, false)
    }

    /**
     * Only acts when the view's parent is a MotionLayout; otherwise nothing changes. MotionLayout
     * reapplies its constraint sets on transitions, so the visibility and alpha are written into
     * every set that holds the view rather than set on the view directly.
     */
    fun setEmptyViewVisible(layout: View, visible: Boolean) {

        if (layout.parent is MotionLayout) {
            val motionLayout = layout.parent as MotionLayout
            val visibility = if (visible) View.VISIBLE else View.GONE
            val alpha = if (visible) 1f else 0f
            for (id in motionLayout.constraintSetIds) {

                val constraintSet: ConstraintSet? = motionLayout.getConstraintSet(id)

                // A set without an entry for the view (MotionLayout's base set, until the layout
                // is attached) is skipped.
                if (constraintSet?.getConstraint(layout.id) != null) {
                    constraintSet.getConstraint(layout.id).propertySet.visibility = visibility
                    constraintSet.getConstraint(layout.id).propertySet.alpha = alpha
                }
            }
            // The edited sets only take effect when applied; the current state's set is applied
            // at once, or the label keeps the alpha it was last given.
            motionLayout.getConstraintSet(motionLayout.currentState)?.applyTo(motionLayout)
        }

    }


    /**
     * filterCase 0 sorts by name (lowercased), 1 by date and 2 by size; isUp chooses ascending
     * order. For example, sizes 300, 100 and 200 with isUp true give 100, 200, 300. sortedWith
     * returns a new list and leaves files unchanged. Every entry must be non-null, since a null
     * makes !! throw.
     */
    fun sortRecentFiles(filterCase: Int, isUp: Boolean, files: ArrayList<FileItem?>?) {
        var sortedList: List<FileItem?>? = null

        when (filterCase) {
            0 -> sortedList = if (isUp) {

                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    lhs!!.name.lowercase().compareTo(rhs!!.name.lowercase())
                })
            } else {
                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    rhs!!.name.lowercase().compareTo(lhs!!.name.lowercase())
                })
            }

            1 -> sortedList = if (isUp) {
                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    lhs!!.date.compareTo(
                        rhs!!.date
                    )
                })
            } else {
                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    rhs!!.date.compareTo(
                        lhs!!.date
                    )
                })
            }


            2 -> sortedList = if (isUp) {
                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    lhs!!.size.compareTo(
                        rhs!!.size
                    )
                })
            } else {
                files?.sortedWith(Comparator { lhs: FileItem?, rhs: FileItem? ->
                    rhs!!.size.compareTo(
                        lhs!!.size
                    )
                })
            }

        }

        // Unknown sort cases and a missing list leave the current items untouched
        val sortedFilesModelList = sortedList?.toCollection(ArrayList()) ?: return
        // The sorted list is shown only while the search field is empty; otherwise
        // updateRecentFiles filters recentFiles instead.
        updateRecentFiles(sortedFilesModelList)

    }

}
