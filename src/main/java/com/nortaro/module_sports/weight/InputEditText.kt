/*
 * Provides a numeric input field with a unit label and a status tip below it. Styled attributes
 * supply the tip colour, tip text, hint, unit and an allowed range. init reads the attributes
 * first, so that initView can apply them when it inflates edittext_input into this FrameLayout. A
 * TextWatcher checks every edit against inputMin and inputMax and rewrites the tip to match. The
 * setters update labels or bounds; the bounds are only rechecked on the next edit.
 */
package com.nortaro.module_sports.weight

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.nortaro.module_sports.R

/**
 * The one- and two-argument constructors call init after delegating here. init binds the lateinit
 * child views that every setter uses.
 */
class InputEditText(context: Context, val attributeSet: AttributeSet?, val defStyleAttr: Int) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private lateinit var tvTip: TextView
    private lateinit var flInput: FrameLayout
    private lateinit var tvTextUnit: TextView
    private lateinit var etInput: EditText

    //自定义控件的属性
    private var default_input_color: Int = Color.parseColor("#ff6c6c")

    private var input_tip_color = Color.parseColor("#ff6c6c") //提示语字体颜色
    private var input_text = ""
    private var inputTextUnit = "" //输入框单位
    private var inputTipText = "" //输入框提示
    private var input_textsize = 12 //输入框字体大小
    private var inputMax = 100 //最大值
    private var inputMin = 0 //最小值


    constructor(context: Context) : this(context, null, 0) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        init()
    }

    private fun init() {
        initAttr(attributeSet)
        initView()
    }

    private fun initAttr(attrs: AttributeSet?) {
        // Attributes are resolved through the theme with defStyleAttr as the default style. The
        // TypedArray is recycled once all values are read.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.InputEdittext, defStyleAttr, 0)
        input_tip_color = array.getColor(R.styleable.InputEdittext_inputColor, this.default_input_color)
        // An unset string attribute returns null, which becomes an empty string here.
        inputTipText = array.getString(R.styleable.InputEdittext_inputTipText) ?: ""
        input_text = array.getString(R.styleable.InputEdittext_inputText) ?: ""
        inputTextUnit = array.getString(R.styleable.InputEdittext_inputTextUnit) ?: ""
        // The fallback of 12 is in pixels, not sp.
        input_textsize = array.getDimensionPixelSize(R.styleable.InputEdittext_inputTextSize, 12)
        // When the attribute is absent, each bound keeps its current value, 100 or 0.
        inputMax = array.getInt(R.styleable.InputEdittext_inputTextMax, inputMax)
        inputMin = array.getInt(R.styleable.InputEdittext_inputTextMin, inputMin)
        array.recycle()
    }

    private fun initView() {
        // Passing this as the root attaches the layout inside this view, so the lookups below
        // search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.edittext_input, this)
        flInput = view.findViewById(R.id.flInput)
        tvTip = view.findViewById(R.id.tvTip)
        tvTextUnit = view.findViewById(R.id.tvTextUnit)
        etInput = view.findViewById(R.id.etInput)
        tvTip.visibility = View.INVISIBLE
        tvTip.text = inputTipText
        tvTip.setTextColor(input_tip_color)
        tvTextUnit.text = inputTextUnit
        etInput.hint = input_text
        tvTip.visibility = View.GONE
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Checks run in order: above max, then below min, then in range. Non-numeric text
                // skips the range checks. For example, with the defaults
                // 0..100, "150" shows the over-limit tip and "50" shows "已完成". Clearing the text
                // hides the tip.
                val value = etInput.text.toString().toDoubleOrNull()
                // Text is compared as a double, so with a max of 100, "100.5" is over the limit
                // while "100" is accepted.
                if (value != null && value > inputMax) {
                    tvTip.visibility = VISIBLE
                    tvTip.isSelected = false
                    tvTip.text = "额，不能超过" + inputMax + "，请重新输入哦~"
                }
                else if (value != null && value < inputMin) {
                    tvTip.visibility = VISIBLE
                    tvTip.isSelected = false
                    tvTip.text = "额，不能小于" + inputMin + "，请重新输入哦~"
                } else if (etInput.text.toString().isNotEmpty()) {
                    tvTip.visibility = VISIBLE
                    // isSelected is false for both range errors and true for the completed state,
                    // so state-based resources can tell them apart.
                    tvTip.isSelected = true
                    tvTip.text = "已完成"
                } else {
                    tvTip.visibility = View.GONE
                }
                // Keeps the cursor at the end of the text after each change.
                etInput.setSelection(etInput.text.toString().length)
            }

        })
    }

    /**
     * Any text set here is replaced by the next edit's status tip.
     */
    fun setTipText(text: String) {
        tvTip.text = text
        invalidate()
    }

    fun setTextUnit(textUnit: String) {
        tvTextUnit.text = textUnit
        invalidate()
    }

    /**
     * Replacing the text fires the TextWatcher, so the tip is reevaluated against the current
     * bounds.
     */
    fun setText(content: String) {
        etInput.text = Editable.Factory.getInstance().newEditable(content)
        invalidate()
    }

    /**
     * The new limit does not recheck the current text; it applies from the next edit or setText.
     */
    fun setMax(max: Int) {
        inputMax = max
        invalidate()
    }

    fun setMin(min: Int) {
        inputMin = min
        invalidate()
    }

    /**
     * Exposes the inner EditText so callers can read its value or attach their own listeners.
     */
    fun getInputEditText(): EditText {
        return etInput
    }
}
