/*
 * Returns fixed request strings for the server's endpoints, each a constant with no arguments, so
 * any per-request values must be added by the caller. All but one are relative paths without
 * scheme or host, so callers join them to a base address. Most pick an action through a status
 * query value. A few also fix paging, category or sort values inside the string.
 */
package com.zalrotix.pro.utils.api

class ApiUrl {

    /**
     * Built from two literals. The result asks for page 1 with offset 6, all categories, sorted by
     * creation time.
     */
    fun recentlyAdded() : String{
        return "zooblie/playstore/api/index.php?status=store_app_list_v4&page=1&offset=" +
                "6&category=All&sort_by=created_at"
    }


    fun userLogin() : String{
        return "zooblie/playstore/api/index.php?status=user_login"
    }


    fun notifyUser() : String{
        return "zooblie/playstore/api/index.php?status=notifyUser"
    }

    fun ourLogin() : String{
        return "zooblie/playstore/api/index.php?status=our_login"
    }

    fun usernameValidation() : String{
        return "zooblie/playstore/api/index.php?status=username_validation"
    }

    fun fcmToken() : String{
        return "zooblie/playstore/api/index.php?status=storeFcmToken"
    }

    /**
     * Ends at the query separator with no parameters, so the caller supplies the entire query.
     */
    fun achievements() : String{
        return "zooblie/playstore/api/index3.php?"
    }

    fun commentsLeaderboard() : String{
        return "zooblie/playstore/api/index.php?status=comment_leaderboard_v2"
    }

    fun downloadLink() : String{
        return "zooblie/playstore/api/index.php?status=requestDownload_v4"
    }

    /**
     * Same kind of download request as downloadLink, but under a different API directory and with
     * a different status name.
     */
    fun downloadLinkV2() : String{
        return "zooblie/appdadz/api/index.php?status=requestDownload4"
    }

    fun secondComment() : String{
        return "zooblie/playstore/api/index.php?status=check_user_commented"
    }

    /**
     * Like achievements, this ends at the query separator and expects the caller to append every
     * parameter.
     */
    fun fetchApp() : String{
        return "zooblie/playstore/api/scraper.php?"
    }

    fun likeComment() : String{
        return "zooblie/playstore/api/index3.php?status=likeComment"
    }

    fun unlikeComment() : String{
        return "zooblie/playstore/api/index.php?status=unlikeComment"
    }

    fun flagComment() : String{
        return "zooblie/playstore/api/index.php?status=flagComment"
    }

    fun mobileAssets() : String{
        return "zooblie/playstore/api/index.php?status=store_product_list&offset=0"
    }

    fun myAssets() : String{
        return "zooblie/playstore/api/index.php?status=user_download_list"
    }

    /**
     * Same status value as myAssets, but addressed to the other API directory.
     */
    fun myAssetsV2() : String{
        return "zooblie/appdadz/api/index.php?status=user_download_list"
    }

    fun fetchProgress() : String{
        return "zooblie/playstore/api/index.php?status=progressStatus"
    }


    fun fetchComment() : String{
        return "zooblie/playstore/api/index3.php?status=comments_v5_new"
    }

    fun productPurchase() : String{
        return "zooblie/playstore/api/index3.php?status=purchaseCredits"
    }

    fun premiumAppPurchase() : String{
        return "zooblie/playstore/api/index.php?status=premium_app_purchase"
    }

    /**
     * Fixed to all categories, sorted by credits, offset 10. No page value is included.
     */
    fun preLaunchApps() : String{
        return "zooblie/playstore/api/index.php?status=pre_launch_apps&category=All&" +
                "sort_by=credits&offset=10"
    }

    /**
     * Also fixes offset 10, all categories and sorting by credits, with the parameters in a
     * different order from preLaunchApps.
     */
    fun highCreditsApps() : String{
        return "zooblie/playstore/api/index.php?status=high_credits_live_apps&offset=" +
                "10&category=All&sort_by=credits"
    }

    fun getGallery() : String{
        return "zooblie/appdadz/api/index.php?status=cart_products"
    }

    fun getGalleryDetail() : String{
        return "zooblie/appdadz/api/index.php?status=cart_product_details2"
    }

    /**
     * The only full address returned here. Every other method returns a relative path.
     */
    fun googleFormPremiumApp() : String {
        return "https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse"
    }

    fun appDetail() : String{
        return "zooblie/playstore/api/index.php?status=get_app_details_v4"
    }

    fun completedApps() : String{
        return "zooblie/playstore/api/index.php?status=completed_list"
    }

    fun bestTester() : String{
        return "zooblie/playstore/api/index3.php?status=best_tester_v3"
    }

    /**
     * Carries no query at all, so the script is reached by its file name alone.
     */
    fun config() : String{
        return "zooblie/playstore/api/index_config.php"
    }

    fun deleteComments() : String{
        return "zooblie/playstore/api/index.php?status=deleteComment"
    }

    fun reportComments() : String{
        return "zooblie/playstore/api/index.php?status=reportComment"
    }

    /**
     * Fixed to page 1 with offset 100.
     */
    fun myApps() : String{
        return "zooblie/playstore/api/index.php?status=myApps_v3&page=1&offset=100"
    }

    fun deleteApp() : String{
        return "zooblie/playstore/api/index.php?status=deleteApp_v2"
    }

    fun getUserProfile() : String{
        return "zooblie/playstore/api/index.php?status=me"
    }

    fun trackApp() : String{
        return "zooblie/playstore/api/index.php?status=userOpened_v2"
    }

    /**
     * The search term is not part of this string. Only page 1 and offset 100 are fixed.
     */
    fun searchApp() : String{
        return "zooblie/playstore/api/index.php?status=findApp_v4&page=1&offset=100"
    }
}
