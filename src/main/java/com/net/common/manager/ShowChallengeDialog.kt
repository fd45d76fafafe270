/*
 * Maps the dialog type sent by the game to one of three challenge dialogs and shows it at once,
 * passing the reward and content text through.
 */
package com.net.common.manager

import com.net.petbetu.ui.dialog.GameChallengeGuideDialog
import com.net.petbetu.ui.dialog.GameChallengeRetainDialog
import com.net.petbetu.ui.dialog.GameChallengeTipsDialog

internal suspend fun WebEventManager.showChallengeDialog(dialogType: String?, reward: String, content: String) {
    // Only types "1", "3" and "5" show a dialog; null or any other value does nothing.
    when (dialogType) {
        "1" -> {
            GameChallengeRetainDialog.newInstance(reward, content).show()
        }

        "3" -> {
            // This type shows only the content; the reward is not used.
            GameChallengeTipsDialog.newInstance(content, "challengeBack").show()
        }

        "5" -> {
            GameChallengeGuideDialog().show()
        }
    }
}
