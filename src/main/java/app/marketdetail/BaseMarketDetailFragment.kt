/*
 * Base fragment for campaign detail screens that renders one Campaign held in memory: subclasses
 * store it with setMarketDetail, and every other method reads it, so that call must come first
 * (the default is an empty Campaign). The cover-image method shows a single Glide image or a
 * looping RollPagerView, depending on how many pictures there are. baseSetButtonRedeem turns the
 * campaign fields into button text, a redeem mode and a RedeemState, and reports them through a
 * RedeemCallback. A self-rescheduling RxJava timer pages the ViewPager; onResume starts it and
 * onStop disposes it.
 */
package app.marketdetail

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.jude.rollviewpager.RollPagerView
import com.jude.rollviewpager.adapter.LoopPagerAdapter
import com.xl.app.R
import com.pelleren.xl.base.CustomBaseFragmentBinding
import com.pelleren.xl.utils.GlideApp
import campaign.Campaign
import campaign.CampaignPicture
import adapter.MarketImageViewHolder
import app.network.ItemClickListener
import app.prefs.SessionStore
import app.redeem.RedeemCallback
import app.redeem.RedeemCategory
import app.redeem.RedeemMode
import app.redeem.RedeemState
import app.util.DateUtils
import app.util.NfcUtils
import app.util.WindowUtils
import app.util.getCampaignPictureUrl
import app.util.formatValue
import app.util.hideDelayed
import app.util.isEmpty
import util.isNotEmpty
import app.util.showDelayed
import app.util.sizeOf
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
abstract class BaseMarketDetailFragment<B : ViewDataBinding> : CustomBaseFragmentBinding<B>() {

    /**
     * Starts as an empty Campaign and is replaced wholesale by setMarketDetail; no method copies
     * it.
     */
    private var marketDetail = Campaign()
    private var autoRollEnabled = false
    /**
     * Holds the one pending page-advance timer. It is disposed before each reschedule and in
     * onStop, so at most one is pending.
     */
    private var rollTimer: Disposable? = null
    private var rollIntervalSeconds = 3
    /**
     * Holds the last state computed by baseSetButtonRedeem or set through setRedeemState, starting
     * at Pass.
     */
    private var redeemState = RedeemState.Pass
    private var rollPager: ViewPager? = null

    protected fun setMarketDetail(value: Campaign) {
        marketDetail = value
    }

    protected fun getMarketDetail(): Campaign {
        return marketDetail
    }

    /**
     * The title shows the campaign's condition text; the name goes to the subtitle below.
     */
    protected fun setTitleText(textView: TextView?) {
        textView?.text = marketDetail.condition.formatValue()
    }

    protected fun setSubtitleText(textView: TextView?) {
        textView?.text = marketDetail.name.formatValue()
    }

    /**
     * A null picture list and an empty one are handled the same way: both views are hidden. A
     * single picture goes to the ImageView and two or more go to the looping pager. Of the
     * optional arguments, only listener is read here, and it is handed to the pager adapter.
     */
    protected fun baseSetImageCoverPager(image: ImageView,
                                         rollingPager: RollPagerView?,
                                         enableClick: Boolean = false,
                                         zoomInside: Int = 3,
                                         imageInside: Int? = 0,
                                         enableZoomInside: ((Int) -> Unit)? = null,
                                         listener: ItemClickListener? = null) {

        val pictures = marketDetail.pictures
        if (!pictures.isNullOrEmpty()) {
            // For example, a list of one picture takes this branch, while a list of three pictures
            // takes the pager branch below.
            if (pictures.sizeOf <= 1) {
                image.showDelayed()
                rollingPager.hideDelayed()
                // The load is sized to the full screen width and two thirds of it in height; a
                // 1080-pixel-wide screen requests 1080x720.
                GlideApp.with(requireActivity())
                        .load(getCampaignPictureUrl("https://api.example/",
                                pictures.first().fullImageUrl,
                                pictures.first().id))
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .override(WindowUtils.getScreenWidth(context), WindowUtils.getScreenWidth(context) * 2 / 3)
                        .into(image)
            } else {
                image.hideDelayed()
                // The picture list is saved to SessionStore only on the multi-picture path.
                SessionStore.savePictureData(pictures)
                rollingPager?.let { pager ->
                    pager.showDelayed()
                    marketDetail.pictures?.let { list ->
                        pager.setHintView(null)
                        pager.setAdapter(MarketImagePagerAdapter(list, pager, this@BaseMarketDetailFragment, listener))
                    }
                }
            }
        } else {
            image.hideDelayed()
            rollingPager.hideDelayed()
        }
    }

    /**
     * Loops over the campaign pictures for RollPagerView. The page count is read from the
     * fragment's campaign on every call, while pages are built from the list passed in; at the
     * call in baseSetImageCoverPager these are the same list.
     */
    class MarketImagePagerAdapter internal constructor(private val list: ArrayList<CampaignPicture>,
                                                       view: RollPagerView,
                                                       private val fragment: BaseMarketDetailFragment<*>,
                                                       private val listener: ItemClickListener?) : LoopPagerAdapter(view) {

        override fun getRealCount(): Int {
            return fragment.getMarketDetail().pictures.sizeOf
        }

        override fun getView(container: ViewGroup, position: Int): View {
            // Each page gets a newly inflated view and holder, bound to the picture and its real
            // position.
            val view = fragment.requireActivity().layoutInflater.inflate(R.layout.view_holder_market_detail_image, null)
            val holder = MarketImageViewHolder(view, listener)
            holder.bind(list[position], position)
            return view
        }
    }

    /**
     * Derives the redeem button in stages, and each later setText overwrites the earlier one.
     * First the id check and reset, then point hiding, then the type switch, then the custom
     * caption, and finally a when chain in which only the first matching branch sets the state and
     * alert text. The result is always reported through onRedeemState, except when the id is
     * empty.
     */
    protected fun baseSetButtonRedeem(title: String? = null,
                                      listener: RedeemCallback? = null) {
        // With an empty id the text is blanked and the method returns before onRedeemState, so
        // redeemState keeps its previous value.
        if (isEmpty(marketDetail.id)) {
            listener?.setText("")
            return
        } else {
            listener?.reset()
        }

        // Point type: get
        if (marketDetail.pointType.equals("get", true)) {
            // This comparison ignores case, unlike the case-sensitive pointType test in the final
            // point check.
            listener?.hidePoints()
        }

        // Check point per unit
        SessionStore.getPointData()?.let {
            // This block is skipped entirely when SessionStore has no point data.
            if (it.points < marketDetail.pointPerUnit) {
                listener?.hidePoints()
                when (marketDetail.type.formatValue()) {
                    "0", "1", "2" -> listener?.setText("add to cart")
                }
            }
        }

        // Redeem type
        when (marketDetail.type.formatValue()) {
            "0" -> {
                // Types "0" to "3" and "5" to "10" each set the redeem string with their own
                // RedeemMode. Type "4" leaves the text and mode as earlier stages set them, and
                // any other value gets RedeemMode.None.
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Draw)
                }
            }
            "1" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Free)
                }
            }
            "2" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Deal)
                }
            }
            "3" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Buy)
                }
            }
            "4" -> {
            }
            "5" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Survey)
                }
            }
            "6" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Install)
                }
            }
            "7" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Booking)
                }
            }
            "8" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Interface)
                }
            }
            "9" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Event)
                }
            }
            "10" -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.Media)
                }
            }
            else -> {
                listener?.run {
                    setText(getString(R.string.market_detail_txt_redeem))
                    setRedeemType(RedeemCategory.Point, RedeemMode.None)
                }
            }
        }

        // Runs after the type switch, so a non-empty caption replaces the type's text and resets
        // the mode to None.
        if (marketDetail.customCaption.isNotEmpty()) {
            listener?.run {
                setText(marketDetail.customCaption)
                setRedeemType(RedeemCategory.Point, RedeemMode.None)
            }
        }

        when {
            // 1. Campaign expire
            (marketDetail.expireDate - marketDetail.currentDate) < 1 -> {
                // The campaign counts as expired once the difference is below 1. For example, an
                // expireDate of 1000 with a currentDate of 1000 gives 0, which is expired.
                redeemState = RedeemState.RemainingDate
                listener?.setText(getString(R.string.market_detail_alert_expire))
            }

            // A conditionAlertId of "2" wins over every check below it, including the redeem-date
            // waits and the numeric limits.
            marketDetail.conditionAlertId.formatValue() == "2" -> {
                redeemState = RedeemState.MAX_PER_PERSON
                listener?.setText(getString(R.string.market_detail_alert_max_per_person))
            }

            // This branch is taken only while a positive next redeem date is still ahead. Once the
            // wait has passed, the later limit, media, sold-out and point checks decide the state.
            marketDetail.nextRedeemDate.isNotEmpty() && marketDetail.nextRedeemDate!! > 0 &&
                    DateUtils.currentDate().before(Date((marketDetail.nextRedeemDate!! - 25200) * 1000)) -> {
                // The timestamp is shifted back by 7 hours (25200 s) before converting to milliseconds
                if (DateUtils.currentDate().before(Date((marketDetail.nextRedeemDate!! - 25200) * 1000))) {
                    redeemState = RedeemState.NEXT_REDEEM_DATE
                    listener?.setText(getString(R.string.market_detail_alert_interval))
                } else {
                    if (!marketDetail.isConditionPass) {
                        redeemState = RedeemState.NoConditionPass
                        listener?.setText(marketDetail.conditionAlert.formatValue())
                    } else {
                        redeemState = RedeemState.Pass
                    }
                }
            }

            marketDetail.nextRedeemDatePerCard.isNotEmpty() && marketDetail.nextRedeemDatePerCard!! > 0 &&
                    DateUtils.currentDate().before(Date((marketDetail.nextRedeemDatePerCard!! - 25200) * 1000)) -> {
                // The per-card date uses the same 25200-second shift and, like the branch above,
                // is taken only while that date is still ahead.
                if (DateUtils.currentDate().before(Date((marketDetail.nextRedeemDatePerCard!! - 25200) * 1000))) {
                    redeemState = RedeemState.NEXT_REDEEM_DATE
                    listener?.setText(getString(R.string.market_detail_alert_interval))
                } else {
                    if (!marketDetail.isConditionPass) {
                        redeemState = RedeemState.NoConditionPass
                        listener?.setText(marketDetail.conditionAlert.formatValue())
                    } else {
                        redeemState = RedeemState.Pass
                    }
                }
            }

            // 2. Exceed max redeem
            marketDetail.redeemMostPerPerson > 0 &&
                    marketDetail.redeemCount >= marketDetail.redeemMostPerPerson -> {
                // A limit of 0 turns this check off. With redeemMostPerPerson at 3 and redeemCount
                // at 3, the state becomes MAX_PER_PERSON.
                redeemState = RedeemState.MAX_PER_PERSON
                listener?.setText(getString(R.string.market_detail_alert_max_per_person))
            }

            marketDetail.redeemMostPerCard > 0 &&
                    marketDetail.redeemCount >= marketDetail.redeemMostPerCard -> {
                // The per-card limit is compared with the same redeemCount and produces the same
                // state and text as the per-person limit.
                redeemState = RedeemState.MAX_PER_PERSON
                listener?.setText(getString(R.string.market_detail_alert_max_per_person))
            }

            // 3. Redeem media
            marketDetail.redeemMedia == "2" -> {
                // Media "2" always ends in the NFC state; only the button text tells whether NFC
                // is missing, turned off or ready.
                when {
                    !NfcUtils.isNfcSupported(requireActivity()) -> {
                        redeemState = RedeemState.NFC
                        listener?.setText("NFC Not Found")
                    }
                    !NfcUtils.isNfcEnabled(requireActivity()) -> {
                        redeemState = RedeemState.NFC
                        listener?.setText("NFC Not Open")
                    }
                    else -> {
                        redeemState = RedeemState.NFC
                        listener?.setText("NFC Already")
                    }
                }
            }
            marketDetail.redeemMedia == "4" -> {
                redeemState = RedeemState.SCAN_CODE
                listener?.setText("Scan Code")
            }
            // Media "6" uses the plain NFC state only when the device has no NFC. Otherwise it
            // uses NFC_SCAN_CODE, with text that depends on whether NFC is enabled.
            marketDetail.redeemMedia == "6" -> {

                when {
                    !NfcUtils.isNfcSupported(requireActivity()) -> {
                        redeemState = RedeemState.NFC
                        listener?.setText("NFC Not Found")
                    }
                    !NfcUtils.isNfcEnabled(requireActivity()) -> {
                        redeemState = RedeemState.NFC_SCAN_CODE
                        listener?.setText("NFC Scan Code Not Open")
                    }
                    else -> {
                        redeemState = RedeemState.NFC_SCAN_CODE
                        listener?.setText("NFC Scan Code")
                    }
                }
            }
            // With an empty title, media "128" does not match here, and evaluation falls through
            // to the sold-out and later checks.
            marketDetail.redeemMedia == "128" && title.isNotEmpty() -> {
                redeemState = RedeemState.MEMBER_CARD
                listener?.setText("Remember Card")
            }

            // 4. Exceed item count sold
            marketDetail.itemCountSold.isNotEmpty() &&
                    marketDetail.quantity.isNotEmpty() &&
                    (marketDetail.itemCountSold.formatValue("0").toDouble() >= marketDetail.quantity) -> {
                redeemState = RedeemState.SOLD_OUT
                listener?.setText(getString(R.string.market_detail_alert_sold_out))
            }

            // Condition no pass ?
            !marketDetail.isConditionPass -> {
                // Unlike the condition alerts in the date branches, conditionAlert is passed here
                // without formatValue.
                redeemState = RedeemState.NoConditionPass
                listener?.setText(marketDetail.conditionAlert)
            }

            // 5. Point not enough
            marketDetail.type != "3" &&
                    marketDetail.type != "5" &&
                    marketDetail.type != "6" &&
                    marketDetail.type != "8" &&
                    marketDetail.pointType != "get" -> {
                // With pointPerUnit at zero, or with enough points, the state is Pass.
                redeemState = RedeemState.Pass
                // This branch is reached only for types other than "3", "5", "6" and "8", and only
                // when pointType is not exactly "get". For example, with a pointPerUnit of 50 and
                // a balance of 30 points, the state becomes PointNotEnough. A missing point record
                // goes through formatValue(0) before the comparison.
                if (marketDetail.pointPerUnit > 0) {
                    SessionStore.getPointData().run {
                        if ((this?.points).formatValue(0).toFloat() < marketDetail.pointPerUnit) {
                            redeemState = RedeemState.PointNotEnough
                            listener?.setText(getString(R.string.market_detail_alert_point_not_enough))
                        }
                    }
                }
            }


            else -> redeemState = RedeemState.Pass
        }

        // Called once per run that gets past the id check, with the state chosen by the when chain
        // above.
        listener?.onRedeemState(redeemState)
    }

    /**
     * Lets subclasses override the computed state; getRedeemState returns whatever was stored
     * last.
     */
    protected fun setRedeemState(state: RedeemState) {
        redeemState = state
    }

    protected fun getRedeemState(): RedeemState {
        return redeemState
    }

    /**
     * The timer is restarted only when auto-roll is enabled and a pager is set, which pairs with
     * the dispose in onStop.
     */
    override fun onResume() {
        super.onResume()
        if (autoRollEnabled && rollPager != null) {
            startAutoRoll()
        }
    }

    override fun onStop() {
        super.onStop()
        rollTimer?.dispose()
    }

    /**
     * Schedules a single page advance and calls itself again from the callback, which chains one
     * timer per page. It does nothing when there are fewer than two pictures or no pager.
     */
    private fun startAutoRoll() {
        marketDetail.pictures?.let {
            if (it.size < 2) {
                return
            }
            val pager = rollPager ?: return
            // Disposing first ensures that a repeated start never leaves two timers advancing the
            // same pager.
            rollTimer?.dispose()
            rollTimer = null
            var target = pager.currentItem
            // The target wraps to the first page after the last. With an adapter count of 5, page
            // 4 goes to 0 and page 2 goes to 3. The target is fixed when the timer is scheduled,
            // and the !! throws if the pager has no adapter.
            if (pager.currentItem != pager.adapter!!.count - 1) {
                target++
            } else {
                target = 0
            }
            // The timer emits once after rollIntervalSeconds and is observed on the main thread,
            // because setting currentItem changes the view.
            rollTimer = Observable
                    .timer(rollIntervalSeconds.toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> {
                        pager.currentItem = target
                        startAutoRoll()
                    })
        }
    }
}
