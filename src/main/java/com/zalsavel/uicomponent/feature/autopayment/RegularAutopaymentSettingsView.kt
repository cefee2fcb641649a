/*
 * Lets the user choose the schedule of a regular autopayment (single, daily, weekly or monthly)
 * and how it repeats (endlessly, a set number of times, or until a date). Every click or dialog
 * choice builds a new RegularAutopaymentSettings and passes it to updateSettings. That method
 * stores it in state and reports it to selectListener. The state setter then redraws all controls
 * through bindSettings, which splits the work between bindSettingsType for the type buttons and
 * parameter rows and bindRepeatRule for the repeat-rule group. Listeners are attached once in
 * init, and only outside edit mode.
 */
package com.zalsavel.uicomponent.feature.autopayment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.date.weekDayNumberToNameGenitive
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewRepeatSettingsBinding
import com.zalsavel.uicomponent.dialog.createSingleSelectionDialog
import org.joda.time.LocalDate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class RegularAutopaymentSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a non-null state redraws every control from its settings; assigning null stores
     * null but leaves the controls as they were.
     */
    @ModelProp
    var state: RegularAutopaymentSettingsViewState? = null
        set(value) {
            field = value
            value?.let { bindSettings(binding, it.settings) }
        }

    @CallbackProp
    var selectListener: ((RegularAutopaymentSettings) -> Unit)? = null

    /**
     * Assigned only outside edit mode, so the layout editor preview never has a binding.
     */
    private lateinit var binding: ViewRepeatSettingsBinding

    init {
        // The layout editor gets the plain layout only: no binding is created and no click
        // listeners are attached.
        if (isInEditMode) {
            View.inflate(context, R.layout.view_repeat_settings, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = inflate(ViewRepeatSettingsBinding::class, inflater, this, true)
                .also { initRepeatClicks(it) }
        }
    }

    /**
     * The chosen date replaces the whole settings with a new Single, converted from the picker's
     * result to a LocalDate.
     */
    private fun openSingleDatePicker() {
        showDatePickerDialog(context, getString(R.string.repeat_settings_repeat_date)) {
            val date = it.toLocalDate()
            updateSettings(RegularAutopaymentSettings.Single(date))
        }
            .show()
    }

    /**
     * The dialog lists the values of monthDays as text, and the chosen index maps back to the same
     * entry; picking the third entry sets day to items[2]. The start date is reset to tomorrow,
     * and the current repeat rule is kept.
     */
    private fun openMonthDayDialog() {
        val items = monthDays.toList()
        // The cast needs the view's context to be an AppCompatActivity, because the dialog is
        // shown through its support fragment manager.
        val activity: FragmentActivity = context as AppCompatActivity
        context.createSingleSelectionDialog {
            title(R.string.repeat_settings_monthly_dialog_title)
            items(items.map { it.toString() }.toTypedArray())
            action {
                updateSettings(
                    RegularAutopaymentSettings.Monthly(
                        LocalDate.now().plusDays(1),
                        state.repeatRuleOf(),
                        items[it]
                    )
                )
            }
        }
            .show(activity.supportFragmentManager, "month_day")
    }

    /**
     * Labels are the genitive weekday names, but the stored value is the weekday number taken from
     * weekDays at the chosen index. The start date becomes tomorrow and the current repeat rule is
     * kept.
     */
    private fun openWeekDayDialog() {
        val items = weekDays
        val activity: FragmentActivity = context as AppCompatActivity
        context.createSingleSelectionDialog {
            title(R.string.repeat_settings_weekly_dialog_title)
            items(items.map { weekDayNumberToNameGenitive(it) }.toTypedArray())
            action {
                updateSettings(
                    RegularAutopaymentSettings.Weekly(
                        LocalDate.now().plusDays(1),
                        state.repeatRuleOf(),
                        items[it]
                    )
                )
            }
        }
            .show(activity.supportFragmentManager, "week_day")
    }

    /**
     * The end date goes through applyRepeatRule, so it takes effect only when the current settings
     * carry a repeat rule.
     */
    private fun openUntilDatePicker() {
        showDatePickerDialog(
            context,
            getString(R.string.repeat_settings_repeat_rule_until_date_dialog_title)
        ) {
            val date = it.toLocalDate()
            applyRepeatRule(RepeatRule.ExpirationDate(date))
        }
            .show()
    }

    /**
     * Only Daily, Weekly and Monthly get a copy with the new rule. Any other settings type, or a
     * null state, gives null here, so nothing is stored or reported.
     */
    private fun applyRepeatRule(rule: RepeatRule) {
        when (val settings = state?.settings) {
            is RegularAutopaymentSettings.Daily -> settings.copy(repeatRule = rule)
            is RegularAutopaymentSettings.Weekly -> settings.copy(repeatRule = rule)
            is RegularAutopaymentSettings.Monthly -> settings.copy(repeatRule = rule)
            else -> null
        }?.let { updateSettings(it) }
    }

    /**
     * State changes only when it is already non-null, because copy on a null state gives null. The
     * listener is still called in that case.
     */
    fun updateSettings(settings: RegularAutopaymentSettings) {
        state = state?.copy(settings = settings)
        selectListener?.invoke(settings)
    }

    /**
     * Falls back to Endless when there is no state, no settings or no rule. A new weekly or
     * monthly choice therefore keeps the previous rule or starts endless.
     */
    private fun RegularAutopaymentSettingsViewState?.repeatRuleOf(): RepeatRule {
        return this?.settings?.repeatRule ?: RepeatRule.Endless
    }

    private fun initRepeatClicks(binding: ViewRepeatSettingsBinding) {
        initRepeatTypesClicks(binding)
        initRepeatRulesClicks(binding)
    }

    /**
     * Each option returns without change when the button reports itself checked. bindRepeatRule
     * also disables the selected count and end-date options.
     */
    private fun initRepeatRulesClicks(binding: ViewRepeatSettingsBinding) {
        binding.repeatSettingsEndlessRepeat.setOnClickListener {
            if (binding.repeatSettingsEndlessRepeat.isChecked) return@setOnClickListener
            applyRepeatRule(RepeatRule.Endless)
        }
        binding.repeatSettingsNumberOfTimesRepeat.setOnClickListener {
            if (binding.repeatSettingsNumberOfTimesRepeat.isChecked) return@setOnClickListener
            // Switching to a count starts at one repeat; switching to an end date, a few lines
            // below, starts at tomorrow.
            applyRepeatRule(RepeatRule.NumberOfTimes(1))
        }
        binding.repeatSettingsUntilDateRepeat.setOnClickListener {
            if (binding.repeatSettingsUntilDateRepeat.isChecked) return@setOnClickListener
            applyRepeatRule(RepeatRule.ExpirationDate(LocalDate.now().plusDays(1)))
        }
        // The minus and plus buttons act only when the current rule is NumberOfTimes, and they
        // keep the count between 1 and 999. At a count of 1, minus does nothing; at 999, plus does
        // nothing. bindRepeatRule also disables each button at its bound.
        binding.repeatSettingsNumberOfTimesSubtract.setOnClickListener {
            (state?.settings?.repeatRule as? RepeatRule.NumberOfTimes)?.let { settings ->
                if (settings.count != 1) applyRepeatRule(RepeatRule.NumberOfTimes(settings.count - 1))
            }
        }
        binding.repeatSettingsNumberOfTimesAdd.setOnClickListener {
            (state?.settings?.repeatRule as? RepeatRule.NumberOfTimes)?.let { settings ->
                if (settings.count != 999) applyRepeatRule(RepeatRule.NumberOfTimes(settings.count + 1))
            }
        }
        binding.repeatSettingsUntilDate.setOnSingleClickListener {
            openUntilDatePicker()
        }
    }

    /**
     * Each type button builds fresh settings that start tomorrow. Daily, weekly and monthly also
     * start endless, and weekly and monthly start on day 1, so switching type drops the previous
     * rule and day.
     */
    private fun initRepeatTypesClicks(binding: ViewRepeatSettingsBinding) {
        binding.repeatSettingsSingleButton.setOnClickListener {
            if (binding.repeatSettingsSingleButton.isChecked) return@setOnClickListener
            updateSettings(RegularAutopaymentSettings.Single(LocalDate.now().plusDays(1)))
        }
        binding.repeatSettingsDailyButton.setOnClickListener {
            if (binding.repeatSettingsDailyButton.isChecked) return@setOnClickListener
            updateSettings(
                RegularAutopaymentSettings.Daily(
                    LocalDate.now().plusDays(1),
                    RepeatRule.Endless
                )
            )
        }
        binding.repeatSettingsWeeklyButton.setOnClickListener {
            if (binding.repeatSettingsWeeklyButton.isChecked) return@setOnClickListener
            updateSettings(
                RegularAutopaymentSettings.Weekly(
                    LocalDate.now().plusDays(1),
                    RepeatRule.Endless,
                    1
                )
            )
        }
        binding.repeatSettingsMonthlyButton.setOnClickListener {
            if (binding.repeatSettingsMonthlyButton.isChecked) return@setOnClickListener
            updateSettings(
                RegularAutopaymentSettings.Monthly(
                    LocalDate.now().plusDays(1),
                    RepeatRule.Endless,
                    1
                )
            )
        }
        // Only single, weekly and monthly have a parameter row; daily has none.
        binding.repeatSettingsSingleParams.setOnSingleClickListener { openSingleDatePicker() }
        binding.repeatSettingsWeeklyParams.setOnSingleClickListener { openWeekDayDialog() }
        binding.repeatSettingsMonthlyParams.setOnSingleClickListener { openMonthDayDialog() }
    }

    /**
     * At most one type button ends up checked, and that button is disabled. For Unsupported, no
     * button is checked, all stay enabled, and the description text is shown instead.
     */
    private fun bindSettingsType(
        binding: ViewRepeatSettingsBinding,
        settings: RegularAutopaymentSettings
    ) {
        binding.repeatSettingsUnsupportedDescription.isVisible =
            settings is RegularAutopaymentSettings.Unsupported
        binding.repeatSettingsUnsupportedDescription.text =
            (settings as? RegularAutopaymentSettings.Unsupported)?.description

        val isSingleType = settings is RegularAutopaymentSettings.Single
        binding.repeatSettingsSingleButton.isChecked = isSingleType
        binding.repeatSettingsSingleButton.isEnabled = !isSingleType
        binding.repeatSettingsSingleParams.isVisible = isSingleType

        val isDailyType = settings is RegularAutopaymentSettings.Daily
        binding.repeatSettingsDailyButton.isChecked = isDailyType
        binding.repeatSettingsDailyButton.isEnabled = !isDailyType

        val isWeeklyType = settings is RegularAutopaymentSettings.Weekly
        binding.repeatSettingsWeeklyButton.isChecked = isWeeklyType
        binding.repeatSettingsWeeklyButton.isEnabled = !isWeeklyType
        binding.repeatSettingsWeeklyParams.isVisible = isWeeklyType

        val isMonthlyType = settings is RegularAutopaymentSettings.Monthly
        binding.repeatSettingsMonthlyButton.isChecked = isMonthlyType
        binding.repeatSettingsMonthlyButton.isEnabled = !isMonthlyType
        binding.repeatSettingsMonthlyParams.isVisible = isMonthlyType
        // Unsupported has no date fields to fill. Daily matches none of the branches below, so it
        // also returns without filling any text.
        if (settings is RegularAutopaymentSettings.Unsupported) return
        if (isSingleType) {
            binding.repeatSettingsSingleRepeatDate.text =
                formatDateForStamp((settings as RegularAutopaymentSettings.Single).date)
        } else if (isWeeklyType) {
            binding.repeatSettingsWeeklyRepeatDay.text =
                weekDayNumberToNameGenitive((settings as RegularAutopaymentSettings.Weekly).day)
        } else if (isMonthlyType) {
            // The month day is passed as a string into the day-of-month label resource.
            binding.repeatSettingsMonthlyRepeatDate.text = String.format(
                getString(R.string.repeat_settings_day_of_month_label),
                (settings as RegularAutopaymentSettings.Monthly).day.toString()
            )
        }
    }

    /**
     * A null rule hides the whole rule group and returns before touching its controls, which keep
     * their last values.
     */
    private fun bindRepeatRule(binding: ViewRepeatSettingsBinding, rule: RepeatRule?) {
        binding.repeatSettingsRepeatRulesLayout.isVisible = rule != null
        rule ?: return
        // Unlike the other two options, the endless option is checked here but never disabled.
        binding.repeatSettingsEndlessRepeat.isChecked = rule is RepeatRule.Endless
        val isRepeatNumberOfTimes = rule is RepeatRule.NumberOfTimes
        binding.repeatSettingsNumberOfTimesRepeat.isChecked = isRepeatNumberOfTimes
        binding.repeatSettingsNumberOfTimesRepeat.isEnabled = !isRepeatNumberOfTimes
        binding.repeatSettingsNumberOfTimes.isVisible = isRepeatNumberOfTimes
        val isRepeatExpirationDate = rule is RepeatRule.ExpirationDate
        binding.repeatSettingsUntilDateRepeat.isChecked = isRepeatExpirationDate
        binding.repeatSettingsUntilDateRepeat.isEnabled = !isRepeatExpirationDate
        binding.repeatSettingsUntilDate.isVisible = isRepeatExpirationDate
        // Endless has no count or date to show.
        if (rule is RepeatRule.Endless) return
        if (isRepeatNumberOfTimes) {
            val numberOfTimesRule = rule as RepeatRule.NumberOfTimes
            binding.repeatSettingsNumberOfTimesCount.text = numberOfTimesRule.count.toString()
            // The minus and plus buttons are disabled at the same 1 and 999 bounds that their
            // click handlers check.
            binding.repeatSettingsNumberOfTimesSubtract.isEnabled = numberOfTimesRule.count != 1
            binding.repeatSettingsNumberOfTimesAdd.isEnabled = numberOfTimesRule.count != 999
        } else if (isRepeatExpirationDate) {
            binding.repeatSettingsUntilDateRepeatDate.text =
                formatDateForStamp((rule as RepeatRule.ExpirationDate).date)
        }
    }

    /**
     * The type is drawn first, then the rule group. A settings type without a rule hides the rule
     * group.
     */
    private fun bindSettings(binding: ViewRepeatSettingsBinding, settings: RegularAutopaymentSettings) {
        bindSettingsType(binding, settings)
        bindRepeatRule(binding, settings.repeatRule)
    }
}
