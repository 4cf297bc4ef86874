/*
 * Process-wide mutable state is held as top-level variables that any code can read or write
 * without synchronization. It covers layout measurements, pagination counters and last-page flags,
 * cached API and store data, price and testing strings, and the fixed list of supported languages.
 * JvmName fixes the Java-facing class name as MyApplicationKt.
 */
@file:JvmName("MyApplicationKt")

package com.zalrotix.pro.utils.base

import com.zalrotix.pro.R
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.assetStore.BannerStructure
import com.zalrotix.pro.utils.language.LanguagePair
import com.zalrotix.pro.utils.purchase.BuyCreditsStructure
import com.zalrotix.pro.utils.stepsRecycler.StepsModel

/**
 * MyApplication.setupApp writes this from the status bar height during startup, and it stays 0
 * until then.
 */
var topBarHeight = 0
var bottomBarHeight = 0

var stepsData: ArrayList<StepsModel> =
    arrayListOf<StepsModel>()

var googleGroupsEmail = "community-group@mail.example"
var youTubeUrl = ""

var homeCoverUrl = ""
var gallerySlide = arrayListOf<BannerStructure>()

/**
 * Because this is nullable, callers must tell null apart from an empty list.
 */
var preLaunchAppData: ArrayList<RecentlyCreatedApiModelItem>? = null

var userCredits = 0
var listOfProducts = arrayListOf<BuyCreditsStructure>()
var page = 1
var pageComments = 1
var pageMobileAssets = 1
var savedLanguage = "en"
var isPreLaunchLastPage = false
var isCommentLastPage = false

var firstTime = true

var popUpShowCase = false
var premiumReportPrice = ""
var publicTesting = ""
var privateTesting = ""
var public_w_report = ""
var private_w_report = ""

var screenshotNames = arrayListOf<String>()

var seeingPdf = false


/**
 * In each entry, the first and third arguments are usually the same code, but "in" pairs with "id"
 * and "zh" pairs with "zh-cn". The "ta" entry uses the hi drawable.
 */
val languageList: List<LanguagePair> = listOf(
    LanguagePair("en", R.drawable.en, "en"),
    LanguagePair("ar", R.drawable.ar, "ar"),
    LanguagePair("de", R.drawable.de, "de"),
    LanguagePair("es", R.drawable.es, "es"),
    LanguagePair("fr", R.drawable.fr, "fr"),
    LanguagePair("in", R.drawable.id, "id"),
    LanguagePair("it", R.drawable.it, "it"),
    LanguagePair("ja", R.drawable.ja, "ja"),
    LanguagePair("ko", R.drawable.ko, "ko"),
    LanguagePair("pl", R.drawable.pl, "pl"),
    LanguagePair("pt", R.drawable.pt, "pt"),
    LanguagePair("ta", R.drawable.hi, "ta"),
    LanguagePair("th", R.drawable.th, "th"),
    LanguagePair("tr", R.drawable.tr, "tr"),
    LanguagePair("vi", R.drawable.vi, "vi"),
    LanguagePair("zh", R.drawable.zh, "zh-cn")
)
