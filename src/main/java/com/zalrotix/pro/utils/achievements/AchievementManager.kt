/*
 * AchievementManager keeps one shared, in-memory set of achievement objects and advances their
 * progress when the user likes, unlikes, comments, earns credits, explores or grabs assets, or
 * uploads an app. Once achievements is filled, separateIt copies each entry into a named slot by
 * matching its lowercased name. Each event method then walks its own ordered chain of slots and
 * changes only the first one that is not yet unlocked. That step shows a progress snackbar and,
 * when count reaches total, schedules the unlock dialog through popAchievement and sets status to
 * true. If separateIt has not run on a filled list, the slots stay null and every event method
 * skips them.
 */
package com.zalrotix.pro.utils.achievements

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.squareup.picasso.Picasso
import com.zalrotix.pro.utils.api.model.achievementModel.Achievement
import com.zalrotix.pro.utils.sharedpreference.Sp

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Being an object, this holds one set of slots for the whole process. Every method changes
 * progress and status on the Achievement instances themselves, so the entries in achievements see
 * the same updates as the named slots.
 */
object AchievementManager {
    /**
     * Each slot stays null until separateIt finds an entry with the matching name. Null slots are
     * skipped by every chain check.
     */
    var firstSight: Achievement? = null
    var likeLightning: Achievement? = null
    var commentCrusader: Achievement? = null
    var likeALad: Achievement? = null
    var heartAttackHero: Achievement? = null
    var firstWords: Achievement? = null
    var dailyDabbler: Achievement? = null
    var appChatterbox: Achievement? = null
    var streakSuperstar: Achievement? = null
    var commentConnoisseur: Achievement? = null
    var pocketChange: Achievement? = null
    var creditCollector: Achievement? = null
    var creditClimber: Achievement? = null
    var creditChampion: Achievement? = null
    var creditConqueror: Achievement? = null
    var creditKing: Achievement? = null
    var creditEmperor: Achievement? = null
    var assetExplorer: Achievement? = null
    var assetGrabber: Achievement? = null
    var appDadzNovice: Achievement? = null
    var appDadzPro: Achievement? = null
    var appDadzLegend: Achievement? = null
    /**
     * This is the source list that separateIt reads. Replacing it has no effect on the slots until
     * separateIt is called again.
     */
    var achievements: ArrayList<Achievement> = arrayListOf()


    /**
     * The map links each lowercased name to a setter for its slot, so an entry named "Like-A-Lad"
     * is stored in likeALad. Names not in the map are ignored. If a name appears twice, the later
     * entry wins. Slots with no match keep whatever value they held before, because nothing here
     * resets them to null.
     */
    fun separateIt() {
        val achievementMap = mapOf(
            "first sight" to { achievement: Achievement -> firstSight = achievement },
            "like lightning" to { achievement: Achievement -> likeLightning = achievement },
            "comment crusader" to { achievement: Achievement -> commentCrusader = achievement },
            "like-a-lad" to { achievement: Achievement -> likeALad = achievement },
            "heart-attack hero" to { achievement: Achievement -> heartAttackHero = achievement },
            "first words" to { achievement: Achievement -> firstWords = achievement },
            "daily dabbler" to { achievement: Achievement -> dailyDabbler = achievement },
            "app chatterbox" to { achievement: Achievement -> appChatterbox = achievement },
            "streak superstar" to { achievement: Achievement -> streakSuperstar = achievement },
            "comment connoisseur" to { achievement: Achievement -> commentConnoisseur = achievement },
            "pocket change" to { achievement: Achievement -> pocketChange = achievement },
            "credit collector" to { achievement: Achievement -> creditCollector = achievement },
            "credit climber" to { achievement: Achievement -> creditClimber = achievement },
            "credit champion" to { achievement: Achievement -> creditChampion = achievement },
            "credit conqueror" to { achievement: Achievement -> creditConqueror = achievement },
            "credit king" to { achievement: Achievement -> creditKing = achievement },
            "credit emperor" to { achievement: Achievement -> creditEmperor = achievement },
            "asset explorer" to { achievement: Achievement -> assetExplorer = achievement },
            "asset grabber" to { achievement: Achievement -> assetGrabber = achievement },
            "appdadz novice" to { achievement: Achievement -> appDadzNovice = achievement },
            "appdadz pro" to { achievement: Achievement -> appDadzPro = achievement },
            "appdadz legend" to { achievement: Achievement -> appDadzLegend = achievement }
        )

        // This is one pass over the list. Its order only matters when names repeat.
        for (achievement in achievements) {
            achievementMap[achievement.name.lowercase()]?.invoke(achievement)
        }

    }


    // Only the first achievement in the chain that is not yet unlocked is advanced.
    inline fun userLiked(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        crossinline callback: () -> Unit
    ) {
        // The like chain runs firstSight, likeLightning, commentCrusader, likeALad,
        // heartAttackHero. For example, if firstSight has count 0 and total 1, one like makes
        // count 1, shows the snackbar, finds 1 < 1 false, pops the dialog and sets status to true.
        // The next like then goes to likeLightning.
        if (firstSight != null && firstSight?.status == false) {
            if (firstSight!!.progress.count < firstSight!!.progress.total) {
                // Only this slot's progress object is changed; the rest of the chain is untouched.
                firstSight?.progress?.count = firstSight?.progress?.count!! + 1

                // The callback is handed to the snackbar and is not called here; when it runs
                // depends on CustomSnackBar. The callback is crossinline because it runs inside
                // this lambda, which rules out a non-local return.
                CustomSnackBar.showCustomSnackBar(rootView, achievement = firstSight!!, picasso = picasso) {
                    callback.invoke()
                }
                // This check runs after the increment, so the like that reaches total is the one
                // that unlocks.
                if (!(firstSight!!.progress.count < firstSight!!.progress.total)) {
                    popAchievement(firstSight!!, context)
                    // The status flag is set right after popAchievement schedules the dialog. The
                    // dialog itself only appears 2000 ms later, so this order does not delay the
                    // flag.
                    firstSight!!.status = true
                    return
                }
            }
            // This returns even when no increment happened. While this slot stays pending, later
            // achievements in the chain are never reached.
            return
        }

        if (likeLightning != null && likeLightning?.status == false) {
            if (likeLightning!!.progress.count < likeLightning!!.progress.total) {
                likeLightning?.progress?.count = likeLightning?.progress?.count!! + 1

                CustomSnackBar.showCustomSnackBar(rootView, achievement = likeLightning!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(likeLightning!!.progress.count < likeLightning!!.progress.total)) {
                    popAchievement(likeLightning!!, context)
                    likeLightning!!.status = true
                    return
                }
            }
            return
        }

        if (commentCrusader != null && commentCrusader?.status == false) {
            if (commentCrusader!!.progress.count < commentCrusader!!.progress.total) {
                commentCrusader?.progress?.count = commentCrusader?.progress?.count!! + 1

                CustomSnackBar.showCustomSnackBar(rootView, achievement = commentCrusader!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(commentCrusader!!.progress.count < commentCrusader!!.progress.total)) {
                    popAchievement(commentCrusader!!, context)
                    commentCrusader!!.status = true
                    return
                }
            }
            return
        }

        if (likeALad != null && likeALad?.status == false) {
            if (likeALad!!.progress.count < likeALad!!.progress.total) {
                likeALad?.progress?.count = likeALad?.progress?.count!! + 1

                CustomSnackBar.showCustomSnackBar(rootView, achievement = likeALad!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(likeALad!!.progress.count < likeALad!!.progress.total)) {
                    popAchievement(likeALad!!, context)
                    likeALad!!.status = true
                    return
                }
            }
            return
        }

        // As the last link, this folds all three conditions into one if. When heartAttackHero is
        // null, unlocked or full, a like changes nothing.
        if (heartAttackHero != null && heartAttackHero?.status == false && heartAttackHero!!.progress.count < heartAttackHero!!.progress.total) {
            heartAttackHero?.progress?.count = heartAttackHero?.progress?.count!! + 1
            CustomSnackBar.showCustomSnackBar(rootView, achievement = heartAttackHero!!, picasso = picasso) {
                callback.invoke()
            }
            if (!(heartAttackHero!!.progress.count < heartAttackHero!!.progress.total)) {
                popAchievement(heartAttackHero!!, context)
                heartAttackHero!!.status = true

            }
        }
    }


    /**
     * Unlike userLiked, this touches every pending like achievement, not just the first one. It
     * shows no snackbar or dialog.
     */
    fun userUnliked() {
        val likeAchievements = listOfNotNull(firstSight, likeLightning, commentCrusader, likeALad, heartAttackHero)

        // For example, with firstSight unlocked at count 1, likeLightning pending at count 3 and
        // commentCrusader pending at 0, the result is 1, 2 and 0. The count never goes below zero,
        // and unlocked achievements keep their count.
        for (achievement in likeAchievements) {
            if (achievement.status == false && achievement.progress.count > 0) {
                achievement.progress.count -= 1
            }
        }
    }


    /**
     * The comment chain runs firstWords, then the four date-gated achievements dailyDabbler,
     * appChatterbox, streakSuperstar and commentConnoisseur. The sp store keeps the last counted
     * day under the key "commentDate". This is an inline public function, so everything its body
     * uses, such as popAchievement and getCurrentDate, must stay public.
     */
    inline fun userCommented(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        sp: Sp,
        crossinline callback: () -> Unit
    ) {

        // firstWords has no date gate, so repeated comments on one day can all count toward it.
        if (firstWords != null && firstWords?.status == false) {
            if (firstWords!!.progress.count < firstWords!!.progress.total) {
                firstWords?.progress?.count = firstWords?.progress?.count!! + 1

                CustomSnackBar.showCustomSnackBar(rootView, achievement = firstWords!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(firstWords!!.progress.count < firstWords!!.progress.total)) {
                    // The date is saved when firstWords unlocks. Because of that, the comment that
                    // unlocks it cannot also count as today's step for dailyDabbler.
                    sp.saveData("commentDate", getCurrentDate())
                    popAchievement(firstWords!!, context)
                    firstWords!!.status = true

                }
            }
            return
        }

        // The daily achievements advance at most once per calendar day.
        if (dailyDabbler != null && dailyDabbler?.status == false && !sp.getStringData("commentDate").equals(
                getCurrentDate())
        ) {
            // The day is recorded before the count check. A comment therefore uses up today even
            // when the achievement is already at total and nothing is incremented.
            sp.saveData("commentDate",getCurrentDate())
            if (dailyDabbler!!.progress.count < dailyDabbler!!.progress.total) {
                dailyDabbler?.progress?.count = dailyDabbler?.progress?.count!! + 1
                CustomSnackBar.showCustomSnackBar(rootView, achievement = dailyDabbler!!, picasso = picasso) {
                    callback.invoke()
                }
                // A daily achievement unlocks after total separate days with a comment. The gate
                // only compares the stored day with today, so the days do not have to be
                // consecutive.
                if (!(dailyDabbler!!.progress.count < dailyDabbler!!.progress.total)) {

                    popAchievement(dailyDabbler!!, context)
                    dailyDabbler!!.status = true
                }
                return
            }
            return
        }

        // This only runs once dailyDabbler is null or unlocked. The day on which dailyDabbler
        // unlocks is already saved, so appChatterbox first advances on a later day.
        if (appChatterbox != null && appChatterbox?.status == false && !sp.getStringData("commentDate").equals(
                getCurrentDate()
            )
        ) {
            sp.saveData("commentDate", getCurrentDate())

            if (appChatterbox!!.progress.count < appChatterbox!!.progress.total) {
                appChatterbox?.progress?.count = appChatterbox?.progress?.count!! + 1
                CustomSnackBar.showCustomSnackBar(rootView, achievement = appChatterbox!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(appChatterbox!!.progress.count < appChatterbox!!.progress.total)) {
                    popAchievement(appChatterbox!!, context)
                    appChatterbox!!.status = true
                }
                return
            }
            return
        }

        // streakSuperstar follows the same pattern, with one counted comment per new day once the
        // earlier daily achievements are done.
        if (streakSuperstar != null && streakSuperstar?.status == false && !sp.getStringData("commentDate")
                .equals(
                    getCurrentDate()
                )
        ) {
            sp.saveData("commentDate", getCurrentDate())

            if (streakSuperstar!!.progress.count < streakSuperstar!!.progress.total) {
                streakSuperstar?.progress?.count = streakSuperstar?.progress?.count!! + 1
                CustomSnackBar.showCustomSnackBar(rootView, achievement = streakSuperstar!!, picasso = picasso) {
                    callback.invoke()

                }
                if (!(streakSuperstar!!.progress.count < streakSuperstar!!.progress.total)) {
                    popAchievement(streakSuperstar!!, context)
                    streakSuperstar!!.status = true
                }
                return
            }
            return
        }

        // commentConnoisseur is last in the chain, so there is no return after it. A comment on an
        // already counted day changes nothing here.
        if (commentConnoisseur != null && commentConnoisseur?.status == false && !sp.getStringData("commentDate").equals(
                getCurrentDate()
            )
        ) {
            sp.saveData("commentDate", getCurrentDate())
            if (commentConnoisseur!!.progress.count < commentConnoisseur!!.progress.total) {
                commentConnoisseur?.progress?.count = commentConnoisseur?.progress?.count!!.plus(1)
                CustomSnackBar.showCustomSnackBar(rootView, achievement = commentConnoisseur!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(commentConnoisseur!!.progress.count < commentConnoisseur!!.progress.total)) {
                    popAchievement(commentConnoisseur!!, context)
                    commentConnoisseur!!.status = true
                }
            }

        }
    }

    /**
     * A null poppingCredit skips everything. Otherwise the chain pocketChange, creditCollector,
     * creditClimber, creditChampion, creditConqueror, creditKing, creditEmperor is walked, and the
     * amount is added rather than 1.
     */
    inline fun userEarnedCredits(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        poppingCredit: Int?,
        crossinline callback: () -> Unit,
    ) {
        if (poppingCredit != null) {
            if (pocketChange != null && pocketChange?.status == false) {
                if (pocketChange!!.progress.count < pocketChange!!.progress.total) {
                    // For example, count 90, total 100 and poppingCredit 25 give a count of 115.
                    // Since 115 < 100 is false, pocketChange unlocks. The 15 above total is not
                    // carried to creditCollector. A zero amount leaves the count unchanged but
                    // still shows the snackbar.
                    pocketChange?.progress?.count = pocketChange?.progress?.count!! + poppingCredit

                    CustomSnackBar.showCustomSnackBar(rootView, achievement = pocketChange!!, picasso = picasso) {
                        callback.invoke()
                    }
                    if (!(pocketChange!!.progress.count < pocketChange!!.progress.total)) {
                        popAchievement(pocketChange!!, context)
                        pocketChange!!.status = true
                    }
                }
                // As in the other chains, this return means credits never reach a later
                // achievement while this one is pending.
                return
            }
            if (creditCollector != null && creditCollector?.status == false) {
                if (creditCollector!!.progress.count < creditCollector!!.progress.total) {
                    creditCollector?.progress?.count = creditCollector?.progress?.count!! + poppingCredit
                    CustomSnackBar.showCustomSnackBar(rootView, achievement = creditCollector!!, picasso = picasso) {
                        callback.invoke()
                    }
                    if (!(creditCollector!!.progress.count < creditCollector!!.progress.total)) {
                        popAchievement(creditCollector!!, context)
                        creditCollector!!.status = true
                        return
                    }
                }
                return
            }

            if (creditClimber != null && creditClimber?.status == false) {
                if (creditClimber!!.progress.count < creditClimber!!.progress.total) {
                    creditClimber?.progress?.count = creditClimber?.progress?.count!! + poppingCredit
                    CustomSnackBar.showCustomSnackBar(rootView, achievement = creditClimber!!, picasso = picasso) {
                        callback.invoke()
                    }
                    if (!(creditClimber!!.progress.count < creditClimber!!.progress.total)) {
                        popAchievement(creditClimber!!, context)
                        creditClimber!!.status = true

                    }
                }
                return
            }

            if (creditChampion != null && creditChampion?.status == false) {
                if (creditChampion!!.progress.count < creditChampion!!.progress.total) {
                    creditChampion?.progress?.count = creditChampion?.progress?.count!! + poppingCredit
                    CustomSnackBar.showCustomSnackBar(rootView, achievement = creditChampion!!, picasso = picasso) {
                        callback.invoke()
                    }
                    if (!(creditChampion!!.progress.count < creditChampion!!.progress.total)) {
                        popAchievement(creditChampion!!, context)
                        creditChampion!!.status = true
                    }
                }
                return
            }

            if (creditConqueror != null && creditConqueror?.status == false) {
                if (creditConqueror!!.progress.count < creditConqueror!!.progress.total) {
                    creditConqueror?.progress?.count = creditConqueror?.progress?.count!! + poppingCredit
                    CustomSnackBar.showCustomSnackBar(rootView, achievement = creditConqueror!!, picasso = picasso) {
                        callback.invoke()

                    }
                    if (!(creditConqueror!!.progress.count < creditConqueror!!.progress.total)) {
                        popAchievement(creditConqueror!!, context)
                        creditConqueror!!.status = true

                    }
                }
                return
            }

            if (creditKing != null && creditKing?.status == false) {
                if (creditKing!!.progress.count < creditKing!!.progress.total) {
                    creditKing?.progress?.count = creditKing?.progress?.count!! + poppingCredit
                    CustomSnackBar.showCustomSnackBar(rootView, achievement = creditKing!!, picasso = picasso) {
                        callback.invoke()
                    }
                    if (!(creditKing!!.progress.count < creditKing!!.progress.total)) {
                        popAchievement(creditKing!!, context)
                        creditKing!!.status = true

                    }
                }
                return
            }

            // creditEmperor is the last link, and its checks are combined into one condition.
            // After it unlocks, further credits change nothing.
            if (creditEmperor != null && creditEmperor?.status == false && creditEmperor!!.progress.count < creditEmperor!!.progress.total) {
                creditEmperor?.progress?.count = creditEmperor?.progress?.count!! + poppingCredit
                CustomSnackBar.showCustomSnackBar(rootView, achievement = creditEmperor!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(creditEmperor!!.progress.count < creditEmperor!!.progress.total)) {
                    popAchievement(creditEmperor!!, context)
                    creditEmperor!!.status = true
                }
                return
            }
        }
    }


    /**
     * assetExplorer is a single achievement with no chain. Each call adds 1 until count reaches
     * total, then it unlocks, and calls after that do nothing.
     */
    inline fun userAssetExplored(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        crossinline callback: () -> Unit
    ) {
        if (assetExplorer != null && assetExplorer?.status == false && assetExplorer!!.progress.count < assetExplorer!!.progress.total) {
            assetExplorer?.progress?.count = assetExplorer?.progress?.count!! + 1
            CustomSnackBar.showCustomSnackBar(rootView, achievement = assetExplorer!!, picasso = picasso) {
                callback.invoke()
            }
            if (!(assetExplorer!!.progress.count < assetExplorer!!.progress.total)) {
                popAchievement(assetExplorer!!, context)
                assetExplorer!!.status = true

            }
        }
    }


    /**
     * assetGrabber works the same way as userAssetExplored, but on its own slot.
     */
    inline fun userAssetGrabbed(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        crossinline callback: () -> Unit
    ) {
        if (assetGrabber != null && assetGrabber?.status == false && assetGrabber!!.progress.count < assetGrabber!!.progress.total) {
            assetGrabber?.progress?.count = assetGrabber?.progress?.count!! + 1
            CustomSnackBar.showCustomSnackBar(rootView, achievement = assetGrabber!!, picasso = picasso) {
                callback.invoke()
            }
            if (!(assetGrabber!!.progress.count < assetGrabber!!.progress.total)) {
                popAchievement(assetGrabber!!, context)
                assetGrabber!!.status = true

            }
        }
    }

    /**
     * The upload chain runs appDadzNovice, appDadzPro, appDadzLegend, and each upload adds 1 to
     * the first pending one.
     */
    inline fun userUploadedApp(
        context: FragmentActivity,
        rootView: View,
        picasso: Picasso,
        crossinline callback: () -> Unit
    ) {
        if (appDadzNovice != null && appDadzNovice?.status == false) {
            if (appDadzNovice!!.progress.count < appDadzNovice!!.progress.total) {
                appDadzNovice?.progress?.count =
                    appDadzNovice?.progress?.count!!.plus(1)
                CustomSnackBar.showCustomSnackBar(rootView, achievement = appDadzNovice!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(appDadzNovice!!.progress.count < appDadzNovice!!.progress.total)) {
                    popAchievement(appDadzNovice!!, context)
                    appDadzNovice!!.status = true
                    return
                }
            }
            return
        }

        if (appDadzPro != null && appDadzPro?.status == false) {
            if (appDadzPro!!.progress.count < appDadzPro!!.progress.total) {
                appDadzPro?.progress?.count = appDadzPro?.progress?.count!!.plus(1)
                CustomSnackBar.showCustomSnackBar(rootView, achievement = appDadzPro!!, picasso = picasso) {
                    callback.invoke()
                }
                if (!(appDadzPro!!.progress.count < appDadzPro!!.progress.total)) {
                    popAchievement(appDadzPro!!, context)
                    appDadzPro!!.status = true

                }
            }
            return
        }
        // When appDadzLegend is null, unlocked or already at total, an upload has no effect.
        if (appDadzLegend != null && appDadzLegend?.status == false && appDadzLegend!!.progress.count < appDadzLegend!!.progress.total) {
            appDadzLegend?.progress?.count =
                appDadzLegend?.progress?.count!!.plus(1)
            CustomSnackBar.showCustomSnackBar(rootView, achievement = appDadzLegend!!, picasso = picasso) {
                callback.invoke()
            }
            if (!(appDadzLegend!!.progress.count < appDadzLegend!!.progress.total)) {
                popAchievement(appDadzLegend!!, context)
                appDadzLegend!!.status = true

            }
        }

    }


    /**
     * This is called by every chain step that reaches total, just before that step sets status to
     * true. Nothing is returned; all the work happens in the posted runnable.
     */
    fun popAchievement(achievement: Achievement, context: FragmentActivity) {
        // The dialog instance is built at once, but the delayed runnable is what shows it. If the
        // activity is recreated before then, the runnable still refers to the original context.
        val dialog = AchievementUnlocked.newInstance(achievement)
        // Showing the dialog 2000 ms later on the main looper lets the progress snackbar appear
        // first. The dialog is shown later through the activity's fragment manager; if that
        // activity cannot show fragments when the delay ends, the dialog waits until it resumes.
        Handler(Looper.getMainLooper()).postDelayed({
            val lifecycle = context.lifecycle
            // isStateSaved is checked because committing a fragment transaction after the state
            // has been saved throws IllegalStateException. STARTED or later means the activity is
            // visible.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !context.supportFragmentManager.isStateSaved) {
                dialog.show(context.supportFragmentManager, "AchievementUnlocked")
            } else if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                // This observer waits for the next ON_RESUME. It removes itself before showing the
                // dialog, so the dialog is shown only once.
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            source.lifecycle.removeObserver(this)
                            dialog.show(context.supportFragmentManager, "AchievementUnlocked")
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer is also removed on destroy, so an activity that never
                            // resumes does not keep a pending observer.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }, 2000)

    }

    /**
     * The result is the day in yyyy-MM-dd form for the default time zone, and it is compared as a
     * string with the stored "commentDate". Changing the pattern would make the stored value never
     * match today, so the next comment would count as a new day.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        return currentDate
    }
}
