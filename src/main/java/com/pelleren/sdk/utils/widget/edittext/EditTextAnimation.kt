/*
 * Input field with a floating label. It inflates a layout holding an EditText, a label TextView
 * and a frame, then applies hint, text, length and colours from XML attributes. A text watcher
 * raises the label when the first character appears and lowers it when the field is emptied. Both
 * moves animate margins and alpha over 300 ms. The animating flag records which state the label is
 * in, so each direction runs once per change.
 */
package com.pelleren.sdk.utils.widget.edittext

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.DensityUtils
import app.util.ValidationUtils
import app.util.ViewVisibility
import com.xl.app.R

class EditTextAnimation: RelativeLayout {

    var content: FrameLayout? = null
        private set
    var hint: TextView? = null
    var edt: EditText? = null
        private set

    val length: Int
        get() = ViewVisibility.getTrimmedLength(edt)

    val text: String
        get() = ViewVisibility.getFormattedText(edt)

    /**
     * Set by showHint and cleared by hideHint, so it stays true for as long as the label is
     * raised, not just during the animation.
     */
    private var animating: Boolean =false
    private var textColor = Color.BLACK
    private var hintColor = Color.BLACK
    private var labelColor = Color.BLACK

    /**
     * Code-only construction skips attribute parsing, so the colours stay black and the max length
     * gets no filter, but the watcher is still installed.
     */
    constructor(context: Context):super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet):super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // The layout is inflated into this view, so the lookups below find its children. They must
        // run before any setter, because the setters dereference edt and hint with !!.
        RelativeLayout.inflate(context, R.layout.layout_custom_view_edit_text_animation, this)
        edt = findViewById<EditText>(R.id.edt_input)
        hint = findViewById<TextView>(R.id.tv_hint)
        content = findViewById<FrameLayout>(R.id.layout)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextAnimation)

            val hint = typedArray.getString(R.styleable.EditTextAnimation_eta_hint)
            val text = typedArray.getString(R.styleable.EditTextAnimation_eta_text)

            hintColor = typedArray.getColor(R.styleable.EditTextAnimation_eta_hintColor,Color.BLACK)
            labelColor = typedArray.getColor(R.styleable.EditTextAnimation_eta_labelColor,Color.BLACK)
            textColor = typedArray.getColor(R.styleable.EditTextAnimation_eta_textColor,Color.BLACK)

            // Without the attribute, input is limited to 255 characters.
            val maxLength = typedArray.getInt(R.styleable.EditTextAnimation_eta_max_length, 255)

            setHint(hint)
            // Any initial text is set here, before watchText runs, so the watcher is not yet
            // listening. setEdtText therefore calls showHint itself.
            setEdtText(text)
            setMaxLength(maxLength)

            setHintColor(hintColor)
            setLabelColor(labelColor)
            setTextColor(textColor)

            typedArray.recycle()
        }
        watchText()
    }

    fun setInputType(type: Int) {
        edt!!.inputType = type
    }

    private fun showHint() {

        animating = true
        // Both margins grow from 0 to 10 dp while the label fades in. If dpToPx gave 20, then at
        // interpolatedTime 0.5 both margins would be 10 px and alpha would be 0.5.
        val max = DensityUtils.dpToPx(context,10.0f)
        val maxMargin = DensityUtils.dpToPx(context,10.0f)

        val t = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val textParams = hint!!.layoutParams as FrameLayout.LayoutParams
                textParams.bottomMargin = (max * interpolatedTime).toInt()
                val textEditParams = edt!!.layoutParams as FrameLayout.LayoutParams
                textEditParams.topMargin = (maxMargin * interpolatedTime).toInt()
                hint!!.alpha = interpolatedTime
                // Assigning the params back on every frame is what makes the changed margins take
                // effect.
                hint!!.layoutParams = textParams
                edt!!.layoutParams = textEditParams
            }
        }
        t.duration = 300
        hint!!.startAnimation(t)
    }

    private fun hideHint() {
        animating = false

        val maxMargin = DensityUtils.dpToPx(context,10.0f)

        val t = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val textParams = hint!!.layoutParams as FrameLayout.LayoutParams
                // Mirrors showHint, shrinking both margins from full size back to 0 while the
                // label fades out.
                textParams.bottomMargin = (maxMargin * (1 - interpolatedTime)).toInt()

                val textEditParams = edt!!.layoutParams as FrameLayout.LayoutParams
                textEditParams.topMargin = (maxMargin * (1 - interpolatedTime)).toInt()
                hint!!.alpha = 1 - interpolatedTime

                hint!!.layoutParams = textParams
                edt!!.layoutParams = textEditParams
            }
        }
        t.duration = 300
        hint!!.startAnimation(t)
    }

    private fun watchText() {
        edt!!.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                // Any text raises the label, and only an empty field
                // lowers it; the flag stops repeated animations.
                val textLength = charSequence.length >= 1 && !animating
                val textHide = charSequence.length == 0 && animating
                if (textLength)
                    showHint()
                else if (textHide)
                    hideHint()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * A null or empty hint is ignored, so the previous hint stays. Otherwise the label and the
     * EditText's own hint get the same string.
     */
    fun setHint(hint: String?) {
        if (ValidationUtils.isNotEmpty(hint))
        {
            this.hint!!.text = hint
            edt!!.hint = hint
        }
    }

    /**
     * The resource overload skips the empty check and sets both the label and the EditText hint
     * from the id.
     */
    fun setHint(hint: Int) {
        this.hint!!.setText(hint)
        edt!!.setHint(hint)
    }

    /**
     * Empty text leaves the field unchanged and does not raise the label.
     */
    fun setEdtText(text: String?) {
        if (ValidationUtils.isNotEmpty(text))
        {
            edt!!.setText(text)
            showHint()
        }
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces all existing input filters with a single length filter.
        edt!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setEdtText(text: Int) {
        edt!!.setText(text)
        showHint()
    }

    /**
     * Colours the EditText's built-in hint, while setLabelColor colours the floating label
     * TextView.
     */
    fun setHintColor(hintColor:Int) {
        edt?.setHintTextColor(hintColor)
    }

    fun setLabelColor(labelColor:Int) {
        hint?.setTextColor(labelColor)
    }

    fun setTextColor(textColor:Int) {
        edt?.setTextColor(textColor)
    }
}
