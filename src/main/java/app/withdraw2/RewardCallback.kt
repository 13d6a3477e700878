/*
 * Hosts must implement pause, resume and onReward, while onPlayStateChanged and onCancel default
 * to doing nothing.
 */
package app.withdraw2

import ixbeRo.ActivityTaskRunner

/**
 * 视频奖励弹窗的宿主：弹窗打开时暂停、关闭时恢复视频，看完视频后领奖或放弃
 */
interface RewardCallback {
    fun pauseVideo()

    fun resumeVideo()

    fun onPlayStateChanged(playState: Int) {}

    fun onReward(type: Int, result: ActivityTaskRunner.TaskResult)

    fun onCancel(type: Int) {}
}
