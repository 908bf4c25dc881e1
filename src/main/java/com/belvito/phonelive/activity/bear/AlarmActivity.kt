/*
 * Opens the system alarm app with an alarm preset 90 minutes from now when the alarm text is
 * tapped; initView sets nothing up, and all the work happens in the click handler.
 */
package com.belvito.phonelive.activity.bear

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivitySlideBinding
import java.util.Calendar

class AlarmActivity : BaseActivity<BaseViewModel, ActivitySlideBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onViewClicked() {
        // Only tvAlarm is registered, so the when branch below is the only path that runs.
        setOnclickNoRepeat(arrayOf(mDatabind!!.tvAlarm)) {
            when (it.id) {
                R.id.tv_alarm -> {
                    // Calendar.add carries across hours and days: at 23:45, adding 1 hour gives
                    // 00:45 and adding 30 minutes gives 01:15, so hour 1 and minute 15 are sent.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.HOUR_OF_DAY, 1)
                    calendar.add(Calendar.MINUTE, 30)
                    val intent = Intent(AlarmClock.ACTION_SET_ALARM)
                        .putExtra(AlarmClock.EXTRA_MESSAGE, "上钟结束")
                        .putExtra(AlarmClock.EXTRA_HOUR, calendar.get(Calendar.HOUR_OF_DAY))
                        .putExtra(AlarmClock.EXTRA_MINUTES, calendar.get(Calendar.MINUTE))
                    // If no installed app handles ACTION_SET_ALARM, the tap does nothing and shows
                    // no message.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
