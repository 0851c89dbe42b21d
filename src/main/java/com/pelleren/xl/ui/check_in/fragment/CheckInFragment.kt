/*
 * Lets the user take a photo, see their location on a map and submit both as a check-in. initMap
 * creates the PhotoPicker and requests the map asynchronously; onMapReady then pins the tracker's
 * location. A photo reaches the submit dialog by two routes: PhotoPicker's successCallback, or the
 * camera intent started by launchCamera and returned in onActivityResult. Submitting shows the
 * progress dialog and calls checkIn on the presenter. The result returns through onCheckinResult,
 * which dismisses progress and shows a success or error dialog.
 */
package com.pelleren.xl.ui.check_in.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.xl.app.Analytics2
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import app.checkin.CheckinApi as CheckInPresenter
import app.checkin.CheckinApiImpl
import app.checkin.CheckinListener
import com.pelleren.xl.utils.CheckInEvents
import app.alert.showResult
import app.databinding.SelfieBinding
import app.dialog.AlertDialog
import app.dialog.CheckInSubmitDialog
import app.errors.ErrorResponse
import app.model3.Request
import app.photo.PhotoPicker
import app.util.ClickThrottle
import app.util.ImageSaver
import app.util.LocationTracker
import java.io.File

/**
 * Check-in fragment.
 *
 * Shows the current location on the map, takes a photo with the camera and submits it for check-in.
 */

class CheckInFragment : CustomBaseFragmentBinding<SelfieBinding>(), OnMapReadyCallback,
    CheckinListener {
    /**
     * Set only from onMapReady with a non-null map; every use goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in initMap. If it is still null when setupView runs, the callback assignments and
     * the button's openCamera call are skipped.
     */
    private var cameraHelper: PhotoPicker? = null
    /**
     * Written by launchCamera and read back in onActivityResult, so it must survive until the
     * camera returns.
     */
    private var photoFile: File? = null
    /**
     * Lazy so requireActivity is only called on the first submit, once the fragment is attached.
     * This fragment receives the results as the CheckinListener.
     */
    private val checkInPresenter: CheckInPresenter by lazy {
        CheckinApiImpl(requireActivity(), this)

    }
    private val folderName = "MyCustomApp"
    /**
     * Matched in onActivityResult to recognise the camera intent's return.
     */
    private val REQUEST_CODE_CAMERA = 1034
    /**
     * The timestamp is fixed when the fragment is constructed, so every launchCamera in this
     * instance targets the same path, and a retake overwrites the earlier photo.
     */
    private var photoFileName = "photo" + System.currentTimeMillis() + ".jpg"

    override fun getLayoutId() = R.layout.fragment_check_in

    override fun onViewCreated() {

    }

    override fun initViews() {

    }

    override fun setupView() {
        binding.contentSelfie.setOnClickListener {
            checkPermissions(arrayOf(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), {
                // The first argument is the permission result. The camera opens only when it is
                // true and the throttle accepts the tap.
                if (it && ClickThrottle.tryClick()) {
                    Analytics2.trackEvent(
                        CheckInEvents.checkInScreen,
                        CheckInEvents.nextClickEvent)
                    cameraHelper?.openCamera()
                }
            }, true)
        }
        cameraHelper?.successCallback = { photoFile ->
            val imagePath: File? = ImageSaver.saveImage(photoFile.absolutePath,
                photoFile.name,
                480)
            val checkInSubmitDialog = CheckInSubmitDialog(requireActivity())
            checkInSubmitDialog.setCheckInDetails(photoFile,
                "Bangkok",
                {
                    Analytics2.trackEvent(
                        CheckInEvents.checkInScreen,
                        CheckInEvents.retakePhotoEvent)
                    launchCamera()
                },
                {
                    // A fresh tracker is made per submit. With GPS off nothing is sent and no
                    // message is shown, but stopUpdates still runs in both cases.
                    val locationTracker = LocationTracker(requireActivity())
                    if (locationTracker.isGpsEnabled(requireActivity())) {
                        progressDialog.showDialog()
                        Analytics2.trackEvent(
                            CheckInEvents.checkInScreen,
                            CheckInEvents.submitClickEvent)
                        // A null saved image means the progress dialog opens and closes at once
                        // without a request.
                        if (imagePath != null)
                            checkInPresenter.checkIn(LatLng(locationTracker.getLatitude(),
                                locationTracker.getLongitude()),
                                imagePath)
                        else
                            progressDialog.dismissDialog()
                    }
                    locationTracker.stopUpdates()
                })
            checkInSubmitDialog.showDialog()
        }

        cameraHelper?.errorCallback = {
        }
    }

    private fun launchCamera() {

        // EXTRA_OUTPUT makes the camera app write the full image into photoFile rather than
        // returning a thumbnail. The provider authority must match the one declared for the app.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        photoFile = getPhotoFile(photoFileName)

        val fileProvider = FileProvider.getUriForFile(requireActivity(),
            "com.pelleren.xl.fileprovider",
            photoFile!!)

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        // With no app able to handle the capture intent, the call silently does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        }

    }

    private fun getPhotoFile(fileName: String): File {
        val storageDirectory =
            File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                folderName)

        // A failed mkdirs is only logged; the returned path then points into a missing directory.
        if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
            Log.d(folderName, "failed to create directory")
        }

        // For example: <app external files>/Pictures/MyCustomApp/photo<millis>.jpg.
        return File(storageDirectory.path + File.separator + fileName)
    }

    override fun initMap() {

        // With no attached activity the picker stays null, and setupView's callbacks never get
        // set.
        activity?.let {
            cameraHelper = PhotoPicker(it, permissionRequester)
        }

        // A missing Play Services is only printed; map setup continues regardless.
        try {
            MapsInitializer.initialize(requireActivity())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        // The cast throws if R.id.map is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.retainInstance = true
        mapFragment.getMapAsync(this)
    }

    private fun setupMap() {
        googleMap?.isMyLocationEnabled = false

        // Waiting for the map to finish loading before adding the marker and moving the camera.
        googleMap?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                val locationTracker = LocationTracker(requireActivity())
                // Each coordinate falls back to 0.0 when requestLocation returns null, so without
                // a fix the pin sits at (0, 0).
                val longitude = locationTracker.requestLocation()?.longitude ?: 0.0
                val latitude = locationTracker.requestLocation()?.latitude ?: 0.0
                locationTracker.stopUpdates()
                googleMap?.uiSettings?.isZoomControlsEnabled = false
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false

                googleMap?.addMarker(MarkerOptions().apply {
                    this.position(LatLng(latitude, longitude))
                    this.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map))
                })

                // 17.5 is the zoom level, fixed at street scale; moveCamera jumps there without
                // animating.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 17.5f))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap?) {
        // A null map is ignored, leaving googleMap null and the map without a pin.
        if (null != map) {
            googleMap = map
            setupMap()
        }
    }

    override fun onCheckinResult(success: Boolean, request: Request?) {
        super.onCheckinResult(success, request)
        // Progress is dismissed before either branch, matching the showDialog done at submit time.
        progressDialog.dismissDialog()
        if (success) {
            val alert = AlertDialog(requireActivity())
            // The OK action closes the whole screen once the check-in succeeds.
            alert.setup(getString(R.string.check_in_txt_success),
                getString(R.string.check_in_txt_content_success),
                null,
                getString(R.string.check_in_txt_ok),
                {},
                {
                    Analytics2.trackEvent(
                        CheckInEvents.checkInScreen,
                        CheckInEvents.okPopupEvent)
                    closeScreen()
                })
            alert.showDialog()
        } else {
            // The request label is read as JSON for an ErrorResponse; a missing label or a
            // JsonParseException yields null.
            val errorResponse: ErrorResponse? = if (request != null && request.label != null) try {
                Gson().fromJson(request.label, object : TypeToken<ErrorResponse>() {}.type)
            } catch (e: JsonParseException) {
                null
            } else null
            // A null response or missing error id becomes 0, which falls through to the generic
            // result display.
            val errorCode: Int = if (errorResponse != null) {
                errorResponse.error?.id ?: 0
            } else {
                0
            }
            // Error id 2109 alone gets its own dialog with the check_in_error_2109 text; any other
            // code goes to showResult.
            if (errorCode == 2109) {
                val alert = AlertDialog(requireActivity())
                alert.setup(
                    getString(R.string.app_name),
                    getString(R.string.check_in_error_2109),
                    positiveText = getString(R.string.check_in_txt_ok),
                    onCancel = {})
                alert.showDialog()
            } else {
                request.showResult(requireActivity())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or a different request code is ignored, leaving the screen
        // unchanged.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            photoFile?.let {
                val imagePath: File? =
                    ImageSaver.saveImage(it.absolutePath,
                        it.name,
                        480)
                val checkInSubmitDialog = CheckInSubmitDialog(requireActivity())
                checkInSubmitDialog.setCheckInDetails(it,
                    "Bangkok",
                    {
                        // This retake path logs no analytics event, unlike the one in setupView's
                        // successCallback.
                        launchCamera()
                    },
                    {
                        // Same submit steps as setupView's callback, minus the submit analytics
                        // event.
                        val locationTracker = LocationTracker(requireActivity())
                        if (locationTracker.isGpsEnabled(requireActivity())) {
                            progressDialog.showDialog()
                            if (imagePath != null)
                                checkInPresenter.checkIn(LatLng(locationTracker.getLatitude(),
                                    locationTracker.getLongitude()),
                                    imagePath)
                            else
                                progressDialog.dismissDialog()
                        }
                        locationTracker.stopUpdates()
                    })
                checkInSubmitDialog.showDialog()
            }
        }
    }
}
