/*
 * Lets the user pick a daily reminder hour in a bottom sheet and schedules or cancels a repeating
 * wake-up alarm that broadcasts to AlarmReceiver. View setup first wires the listeners and fills
 * the picker labels, then loads the saved hour, then builds the alarm handle. The picker listener
 * keeps selectionHour current, and the set button turns it into the next occurrence of that hour.
 * Choices are saved through SettingsManager, and each destruction of the fragment posts a
 * LearningReminderEvent.
 */
package co.brimera.android.ui.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import co.brimera.android.R
import co.brimera.android.databinding.FragmentLearningRemindersBinding
import co.brimera.android.receivers.AlarmReceiver
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.event.LearningReminderEvent
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class LearningReminderBottomDialogFragment : BaseBottomDialogFragment() {

    private var _binding: FragmentLearningRemindersBinding? = null
    /**
     * Picker value in 1..24, replaced by the saved hour during view setup and read when the set
     * button is pressed.
     */
    private var selectionHour: Int = 20
    private var alarmMgr: AlarmManager? = null
    private lateinit var alarmIntent: PendingIntent
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): LearningReminderBottomDialogFragment {
            return LearningReminderBottomDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearningRemindersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener setup also sets the picker range and labels, so it runs before the saved hour
        // is written into the picker.
        setOnClickListeners()
        buildStyleForHourPicker()
        initAlarms()
    }

    private fun initAlarms() {
        alarmMgr = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        // The same request code and target intent are used each time, so this PendingIntent
        // matches the alarm that cancelAllReminders removes.
        alarmIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, 0)
    }

    private fun buildStyleForHourPicker() {
        val font = Typeface.create(getString(R.string.roboto_light), Typeface.BOLD)
        binding.hourPicker.typeface = font
        selectionHour = SettingsManager.getReminderHour(requireContext())
        binding.hourPicker.value = SettingsManager.getReminderHour(requireContext())
    }

    private fun setOnClickListeners() {
        binding.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            Timber.d("oldVal = $oldVal, newVal = $newVal")
            selectionHour = newVal
        }
        setupHourPickerValues(binding.hourPicker)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.turnOff.setOnClickListener {
            cancelAllReminders()
            SettingsManager.setLearningReminder(requireContext(), false)
            dismiss()
        }
        binding.setTime.setOnClickListener {
            // Clears any earlier repeating alarm first, so only one daily reminder stays
            // scheduled.
            cancelAllReminders()
            initAlarms()
            SettingsManager.setLearningReminder(requireContext(), true)
            Timber.d("set selectionHour = %d", selectionHour)
            SettingsManager.setReminderHour(requireContext(), selectionHour)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Picker value 24 becomes HOUR_OF_DAY 24, which the default lenient Calendar rolls to
            // midnight of the next day.
            calendar.set(Calendar.HOUR_OF_DAY, selectionHour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            Timber.d("current time - calendar time = %s", "${System.currentTimeMillis() - calendar.timeInMillis}")
            var startTime = calendar.timeInMillis
            // A past hour moves the first trigger to tomorrow: at 21:30 with hour 20, today's
            // 20:00 is past, so it starts tomorrow at 20:00.
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                startTime += AlarmManager.INTERVAL_DAY
            }
            // Does nothing if alarmMgr is null.
            alarmMgr?.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, alarmIntent)
            Toast.makeText(requireContext(), getString(R.string.task_done), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun cancelAllReminders() {
        alarmMgr?.cancel(alarmIntent)
    }

    // Picker values 1..24 are shown as 12-hour clock labels
    private fun setupHourPickerValues(hourPicker: NumberPicker) {
        val valuesH = Array(24) { "" }
        (0 until 24).forEach { i ->
            Timber.d("i = %d", i)
            // Index i stands for picker value i + 1.
            valuesH[i] = "${1 * (i + 1)}"
            if (i >= 0 && i <= 10) {
                valuesH[i] = "${valuesH[i]}:00 AM"
            } else if (12 <= i && i <= 22) {
                valuesH[i] = "${i - 11}:00 PM"
            } else if (i == 11) {
                valuesH[i] = "12:00 PM"
            } else {
                // Only i = 23 (picker value 24, midnight) reaches here.
                valuesH[i] = "12:00 AM"
            }
        }
        hourPicker.minValue = 1
        hourPicker.maxValue = 24
        hourPicker.displayedValues = valuesH
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted however the sheet was closed, so listeners can refresh reminder state.
        EventBus.getDefault().post(LearningReminderEvent())
    }
}
