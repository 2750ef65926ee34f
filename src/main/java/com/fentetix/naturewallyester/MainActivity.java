/*
 * Shows a grid of image items built from a fixed list of ids and a base URL returned by native
 * code, and opens DetailActivity for a tapped item, sometimes behind an interstitial ad. onCreate
 * fills the items list and attaches an adapter. It then runs LoadTask, which refills the same list
 * off the UI thread and rebuilds the adapter when it finishes. onItemClick either starts
 * DetailActivity at once, or shows a progress dialog, posts a delayed interstitial show(), and
 * starts DetailActivity from onAdClosed(). onDestroy cancels the task, dismisses both dialogs and
 * removes the pending runnable.
 */
package com.fentetix.naturewallyester;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

/**
 * Serves as the adapter's item-click listener through onItemClick, and as a View.OnClickListener
 * whose onClick body is empty.
 */
public class MainActivity extends AppCompatActivity implements ArtAdapter.ItemClickListener,
        View.OnClickListener{
    /**
     * Static, so the count is shared by every instance and survives recreation of the activity.
     * onItemClick increments it before the modulo test, so clicks 3, 6, 9 and so on are the ones
     * that can show an ad. It is never reset.
     */
    public  static  int clickCount =0;
    /**
     * Prefix taken from invokeNativeFunction(); each item URL is this string followed by an id. It
     * must be assigned before populateItems runs, because concatenating a null String yields the
     * text "null" at the start of every URL.
     */
    public String baseUrl;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread, where interstitialAd.show() is called.
     */
    private Handler handler = new Handler();
    /**
     * Assigned only on a click that shows an ad, so it stays null until then; onDestroy checks for
     * null for that reason.
     */
    private ProgressDialog adProgressDialog;
    /**
     * Holds the most recently posted show runnable so that onAdClosed() and onDestroy() can remove
     * it from the handler before it fires.
     */
    private Runnable showAdRunnable;
    ArtAdapter adapter;
    /**
     * Rotation applied to ids when URLs are built, copied from AppController once in onCreate;
     * later calls to populateItems reuse this copy.
     */
    int offset;
    private GridView gridView;
    private  AdView adViewBanner,banner1Ad;
   private InterstitialAd interstitialAd;
  /**
   * Position saved by onItemClick for the ad path; onAdClosed() reads it after the ad has closed.
   */
  private   int selectedPosition;
    /**
     * Single list shared by the adapter, both populateItems calls and the intent extras.
     * populateItems clears and refills it in place.
     */
    private ArrayList<ArtItem> items;
    /**
     * Kept so onDestroy can cancel the task and dismiss the dialog it owns.
     */
    private LoadTask loadTask;
    static {
        // Runs once when the class is initialized, which is before onCreate can call
        // invokeNativeFunction, so the native method is bound by then.
        System.loadLibrary("native-lib");
    }

    public static int totalCount = 0;

    /**
     * Ids in a fixed order. Each one becomes one item, and the array length sets both the item
     * count and the modulus used in populateItems.
     */
    public static String[] fileIds = {"1mGET_aJVzy9b5b6Zo4vv2WVN7Zhi_VFt","1f0oZY3x98-XxjHn_YsC8FwDrX7bWpSPo","1DaB6RZsUPR4OpvyOtMAjxZ6AJUesN2nN","1ZaAysFiXFVuy8gjhl9rw-y6cgTPYNDTl","1ZSFiL5CGUq2SaOnV4lghRX9rKs44nFiS","1ZLcqzuy5wyQCQeABNVK6ElUw_3eNHgju","1mA5KB_HZ2UeWd4dcFwnBFpKmdBDxLTJH","16i-TcZJWtGGSCoLfBGr04-XurynQKd1J","1kZ_q7RnZgaCMw9wgoLt-NdT4vndoiX_D","1ATgxi1Z2kjcJvcTZEQR3ui4Bz3KAKoOM","1ydviUJX_KhhQpR3Iq5HYTO0RpXOctjTf","10TFKv9HCCSjGwuzaRYsILFZ3Dz9p2Cxb",
            "1sFCC-r2Qj6LxTVMWhamOUI-d9Kb9MeaB","1UKR0Oou0Y8kyXvf23a88vsZcnkBEWZtn","1F2Db7e4C2g9fh7qImsGQ5iPZNKHU0TZc","1bMcDvlLrkm0fzL_-2h7rqbZpckYJLzVx","1ntW2g0MBeoQkJq3qh2an4Rkm4zs_d9zN","19rs6IjOWjnHD4EnttDiUdeuESuD-TRcD",
            "1cfe-GJO0k7trhwNyf6_jAgLoftfws2FS","10_Ha0l5kJ3aTTCkCiN83V8x721aCF96N","1tp2wmBadWE9j4fcQJWWRwVV7wPX5fB5A","1aFpvme28MKQZIiNxJBOWQIW53dATRmv7",
            "1sZUPVUhehFZmFZyvvBfb3jHvTCMW5460","1whMlWknM20mhhY0kkQzoXv75xHr7xfKm","12kdUzXATZG754MgwlQGs5ValnNDG2Gft","1_gw8fRd5Ra9aB3E3xGEvRqTm6yQWfpAg",
            "10gLkLU8EhHGOdKlt0PobRv9jsmJhCU94","1oubeeF1ZeJlqzWjCCgitbiXUkvFnXLe2","1oQScr9mhKMs2q-yVU5I9khPw_8MJAPOZ","1Xp-TIiPr-5fGIcTyx8G-3XZOEzjspVAx",
            "1F0TzhpOoAahCUGM8lHrC_U-d6XvbLDcf","1s85yr2WAOyw1sw5aNtbhWR5JN-eYakB6","1bRSPN_XICmZB4ecclOWtcfQiZ1fIE66S","1hKIWX3k0B5YCxu9kaOZg7rrTKh9atnaB",
            "1ET4V8bszsSdfzcPzmMrlm7JNSbz6ukMW","1L9WsYEPkqPCSuvWnd1no2VdcVow7V6oN","1aYE8Bi8D5GVVYonJA2Frdy7Oit8UP9hr","1RATjTAlxGYG2bvBVUBmO9vDWNyAQTzoW",
            "1ROrXsn1ijE2VcbJlYXqU1OZtC9Zgf5iq","1whL3YXVqZusQOeAz9D1MCJUy0lDhaAdJ",
            "1YA2ucr6K-E_Bwtya2QwhK5cIdHLNFaVv","14DVIhZav4d8iwiGTpNZGfLB35u8twjOZ","16brjdleA902VejuiANp8k13EIdJ2b2KA","1YPhZkvpn8GiajFZG05FN7hSvH2kBU9BT",
            "1X6zSQZ7g1GBqdxpuXH9idr3bjoV_O9SE","1I35X5bw01AftcFKNRnW6cYuS7TqjuFQj","1in-dM_Amp807CdFGNq6MSGrNiDH9QYlT","1yGq8cFj2KYSYx4SqX83mxx-QImKtEKGT",
            "1d4ee7A42PPVH_3CgGwxVKM4cNkaUzSCq","19UsvSSul35CRiKFfBI-U6OXjBHNCXQkK","1MI6yJcE1-8JMl8vxezFObhL1CvMcZUX2","1sHrTriuNCLdbjD3wtjb7qCn-XQNZqzns",
            "190sWwj0cfexprVJfnTXXrmi1hC_yT-mn","1KI_mm-V0Ssp_VBavnwNBYSCDkhBRC1rO","1px82fE0TotoiIjgYVJ2tkT6AkoAfOGlk","1vhKSSqww120It8KLdG_K3JjMpjFTs1He",
            "1tLG3UhKr8G_s3rjxbcufTLIJpPYNSkMi","1rys2_tcEFcklERL25MFHjl-0Qy7rPEm3","12pT-dLJgAEAhoTh8T1rGEtcBI0_NRkNN","1yA0fYQL6NKbt79ZqVb-A7EO2WbM_Mn79",
            "1VXrmJyXvbuVucGV5xpplnTkTwlR2UK2t","1xuQjW1qwbDhBPO714aJAbTzYoh75usTO","1-4WZC7CQcrXFw6YjKnO8QOlT3TNlq2rf","1nDsI6WjTrIriHwboqI1BZ1k4CjgSaGps",
            "1Ef9Vs1q36LA1cunxbxaqEkiXc-vwqEaW","1tisRposvesBjALHmD6ZKwePSeGNuwWMc",
            "1XOq2GFH1Wt9u0Im6m-stMl9IUKHA8MoZ","12G2-N_PFf8BbrQva4IjzoUI9P0HXEcPC","1hVcYehWUr8r701kKsT4FCohBUO0_pnKw","1tSdxz1sfKERIthzxlfSdIKfFYtouhFyq",
            "18pN23Jv_zE_zG54ruQeYfoA8JQnEAKDo","11o8SRSLRjsd6xyqwLrL6Obkv_XnTZO3t","1i0v34AlAv8vVUeLy1-ItVp6HaZX5NyZj","1jspWc2ZxQEaWEquuI0XRF1pPAUllHKMS",
            "1qOfkRan3CTGaSPWevZQ-glaYA6B3cDlt","1b9RKus9U7fO6PkZolHLOBHueG0PkgjOv","1vWVhcIsLGI2AtfVXwXpBPy9YaW3kjFU2","1vjHc-agTRSpLyHfwnRB97z9OncLHfTlu",
            "1DmigFyM4_NIDM1jeKtVAM3T9lO5vEz5Z","1XyWkT3JJERiKR7tKFPzmTJwxlN_bqRAu","1Xrmo83BUzrqszMjO37TBVK7MXgcLBUM7","1gOj-scLKGDdKzE7ShoQMW7FZl4jGf5JL",
            "10yZRZqkrB4XcikQX2Zdy6N32qzp7b0sC","1PCED7WXpvNcN540frXtzRW_gZEsRJquC","1x2eB0ImLet2F7dh0hV-J2uxc23nDltJu","1w8KQV-eDxRlBjbOV9pGxBQD5IYOX9JVl",
            "1u8ruLhvfRg35HT9h6aA5eRrjV1S2arOE","1vMSW3jdWu26APZheTPtvt8OBV7lleqBs","1HFW2BwoXAp06GqicJiMOAum-8WeitABc","1OHfMT43j-ynu3C7MBtoCMpaoURB9YVSB",
            "1wd_tGuk9OTos8mGPMLN9CPWiUnHFTlev","1Z0GqH-ETXxcplpzf2RLlB6dAGU-wHLZ0","1Tay-tyrIZS2OBhnk6ZvWqMSKiIDKyqDO","1CTPh-jm3jvw4UBU3-BJSL3yVGmtZ9Boc",
            "1_xwCsPO6sJbH-RqqjVmNQCEhHiq-RVYJ","1e6zDamETZEXUm4dCLBB7Vdmq8ow7lJp6","1w9zh1HfYXmxk1J-TvH5tA6OBdYEq5X30","15HSG1FXBTbTKWq1q9UMkuQIwGzIAjMH7",
            "1yM0OjXMeh3hPzNXEq6k1-oBFbTe2ugdF","1YEl5OFGeKoUu2tEM2qYD5qj6te7Gmjts","1498vNq2NcSQkBxMbxVdXkn5RGFQlzR-k","1hLV5rrUirNrh5ieE7uQT49Re25HDS8Bs",
            "1N79pEBpqODObKRouD-2R-394j3CaqiLR","1hXM6FfjVtKqbn_cXp3RYmx53TWFXiUJ0","1qj2RLw_LUMKZwdfRKgTITzpeWbKIvEhh",
            "1Sx7sr_p2sm8PN_CJtJDtxTLVdpPA5_KS","1JwyfYeVLmNgrAAYYxK8YZSX2hPKNStvp","1YfQ0qgKt0SUhcKPpIbsz6x9pn3vOjCvU",
            "11y6sPZeSfUHqcS7FXbwtnCusmpMVnb42","1I3GYYhyAdIcZj-osdw_xTk_L1YYUoSzZ","1bPG5_2SInXB4qCa1zO10mi_yS9nMlt4W","1dX9Rg2Kv331nu7nsABn0cmlGP4wYrTlH",
            "1siTASAqNEdqeabGXx1cgLnqxZG0QhRy-","16mCTmSVhw3SoHP5fsK9JMR9IeKvDhark","1teYu4lN8hlE1ub0NQzfGzt-6d6HjpYJn","1QRA-wjxqOr2QZH99MdJIRLObjpWB0zrn",
            "1JLjbthl4d_7IV3UvWkTlj-MCPr_MICsM","15mXpBMKWEcnOGD-CqFAIUwK014Ul2ehd","16tEi2wwtcTH1ZM95VCtM3KHPHrJ97c_f","1MK2Cpa59c6C3iSpV4gnrbuiSKh_3uFy8",
            "1Lmap8GmX8Typ2pmL_PA5xL8Szfagxfe1","1XJJS6ZLxG754WAbO5yp5zC_lREZ84rab",
            "1HTVc7b-8ZTCsJd6_nyaf2eMRSVq0UeRM","1UMqWu01Gj_eGIsllwotyMZmpv_SnYYyX","1xj5J_jtfGM_5uMRBwjzn9VNny0uauO_3","1Y_lZ2xmivyHuxVMeCAdzuhc23Zm3Ihkk",
            "1Kv5Sb7CZz21NWDa88a45hgKIB3zE3aL8","1bFmwmhoNRBcPb4U3_qsdtll2iaet32NW","1e-M8Dhasx_UXRAmUPGMEqd4DJGmHckpp","119NeoqTmeS4xiw5o72Hj1OZF8zSg7JsX",
            "1YrV7Nt-6dEIUMS3ZFEsCEzEa2xCC_-wv","1yZCkNhQclB__54ig1UxvdR06MSXjddTy","1_J0g2BdtbGNuIibV9GSjRNm-RBvfPcZy","1PwMnPO0g4QuPVUfQQl11pTll7sjgr660",
            "1ZiggopH4432vzr7cMvSaIEf9YK18Ifhk","1bxJhzg7QvExKCitShC07IsRDDXmoqTc7","1G-8gwMZ80K99sbsB2LJcjk_bSUHJH1I7","1WdqytHcPjSxEbXnTq0x5Vublx20UksM9",
            "1MY8L9oRnJpBTasdAfI2xtoNI6I0QYGUC","1w6b52TspsFnkkDa_1p7CdPQsZ5XzR53D","1QgzW7XgjNMTm1j91x_dzxu31XLqlUjKR","1o6rpiysi3HieBEHtDM2fFCv82fqkL1aN",
            "1dPfd401HtalWLaIICSgas2FQe2PWu7XI","1qBHXR8VxbKWtW28ITRgpwTYpXqKuCqfy",
            "1g96fi218YmQ25oaGjKg3aOnZLG5kZTuU","1g0xAs4jFlGM9A_G6xft1a2ZUX2K1aGO6","1VKM6qK5gJLU5Hwz-5HJYzGlux1lOcK-l","1h3uBbwdMqYhBDJXjiHVso6-2R7tc9r4D",
            "1ZtbhAsxcDq212dBg0kLuVBFV2W3zH_25","12n9Oqh_dQqjnxMigZ1FV_3xLU8eQmJsU","1kHBwdsZyI6ka2H6ToWz221ZQf1VAmbHm","1IP8FU2LrHcd2kCieqdm5Pg21dUwM8d41",
            "1WKBJ6aJJDZ8heUJtSjt8G6Le8m7IK5QV","1Ui7LsE56JsP1r97AqPYLR5BJ0DauxNo6","1Bikzg3nQy_Bkwu7Hm7g0_ezThASgv1ku","1jOU2w-9UFA3LuO9oRKpKXAsZFg64twOI",
            "1vhObspSEUYoRzmqevUBO3wdJPj1K1TXl","1WR71e5_Xuz-F7sBqn45Ui2pbsv2y_F72","1BXqAVC0ga0R5yfzfFI_-TgBVSHyd9pw5","1ke4ZObkdnATFiUA0SyuqM8aYADBF1kAw",
            "1RYfqByACsvG9J4TkDDpaVo2fAXW4Y1zV","12mzAidnxUAHOeMiELUfSe0Ay2tnbjcjE","1oPa0cF6bD_h0yfhXIqfKz0H8Ahc2N1Uf","1-CtBFKVJSxXGooAHfHNNcH5Naqn-M9cq",
            "1Kf7flw1pCg8e_XAdnhwYj0DiNS_CW1BF","1OKQ4tv-duJ3gQacnejOhQuHlWlNeHNxJ","1-rq_5HSAq1OWEchO1WyEYKjIp2NgnAmK","1oKmiJmbutHSKs-VY9-gupS90-P6oWTfL",
            "1bhMLhsYqyL57oM2z0sB_QPSPL0YnB6zz","1O9C9uSGZQBazUni8UUXmvePl2dr5d6Tv","1bjU_My0nnliUP2ygRnRLgxEQTNc9s0Y2","1nAbr3b-Wehgwttt6LTh2l4LP1c2FEYZa",
            "1tspRA91Erjxmq2km2d-kRvcNRktW0R0v","19dTvUhaOcWXz7VHqzs4T9CeL_KF3HUhW","1_HelmDU7bopcePNaeXA-43xKcKE6NaHo","1WpBDEEB1EThQNEbVugeSPOhcSqb3bY88",
            "1I8sQirQFQdoF15DMV-72C-p8_0H7RutU","1LO9Wa_Huzr-7EQrgn2weOSaHImMw0kQy","1uvRVnko8axOA708ovGk5kdYyPCB2qceU","1-cEMfMSztqXuiv2x3Q2rKTWYZXEWQ5dW",
            "1_fzYgG4Kdn02s4NECc6tO508F1K88vhn","1touc1RN6Iw0tf__jFwp7vwKS2wotrr1l","15A6_XivFEe7gFkMpmotQ6cXO6AaRKjjS","1SXIJAjdwxR6i-qQ9XlVgDvm86blnUL95",
            "1OCgGWb171q_-ZXbLX9vQX12E_blCzs72","14VLj6OCqV9s0Q-wl9oYj_3Z6W4L-9FQg","1Xxu-MnvrP2EZvx4OON1ObdB38YWAOk8y","1qPnf6K9aUo39HvJMB-sG_fumcLYkIhBp",
            "1AkjaIxN8wOwFEcwShEXHFzenIs5RsNkp","1M1cTKia6RN1gkjnY7LxGzLf_unwz7M2j","1qfnGyIH4taZFB_HC2ibM1spADgvSIagS",
            "1ZjcCthIKiINhmXNXQDwtnY59T6h_HgJN","1WpFS75eVzd-T0JaCpqY2ntXUea-YwqrA","10NxzhirmZCmjTYN39jZdbI0y5LSXWHgv","1BJvACsXi_riWsK2DtccxcaeYoiAJxye-",
            "1s_fBQVS4-9_Q_4Koo9SqYuVyq1AhdlSA","1lTcoT8aNk1T2P5Y7XTfRd3JoJ87OUmX1","1Jsnd8YCS52_uWFui0_SV_VR4XS66OepR","1GLdZscnnSX8_gTQkxMAjBMkajkrL2Xnt",
            "1Z7OMAV--QjNHxeeaWEfirIWLrtrki742","1YFTbAKmVk5HUv4uGVLUCINgCXAONbG4_","1p0DwKmYZ4S4BDfc0fqc_OjakOJgApmAF","1dEKiaK_kun4bMHUE6-8_xSIXQznJgztP",
            "1if-g0YxjPM3xVvLs2teEQLcoelXTSTzi","1xCuHqar0pvrCVy_xo8ghoixf7PT_5axW","176vdWTDDUnKDWY9Ws4a8RSDmjEm1oMpa","1E9BjmjokIMd6RzZ8u371EgI1vZuQZ9Jm",
            "1hYVJH3u7eik6KWkuzczfpJpzkZe-d_Ls","1yUF0Lf4hlAsKwBpxDDUqVphwEV1PY50H","1AsaInDWjFU75GCC4GNEQ8-gwxKXn61Yg","1zNMdcK52rZUuWWZytUOTjonTZiGIv4Qd",
            "1WTBXQA_HB9Un1U5uScGbJS4YRvds-OmN","1FuAC_SiCg56w1mBE4RrgOjl5plHFstTX","1dIaPWqIJ7q9Vw6Uy0RBAQKaNIVr56y_Y",
            "1P2KdMAw-qdoqlwnAiMJab-fECxt_8JZT","1HyDDs5iqtn2tmiaHsxXGTaX-ZnYCmFzs","1uJ-NAW05IDyz2hzbzR5WgMHA_VlEGw7T",
            "1X7RqnFLnea3WsO0NBTuMWkVIJKOXAio8","1k_z7qyv2ekk8L0WHYFgURmeD61pGn7sL","1xDCblXUCcV0CkikcYEdUaB_8T0b0inQd","17xdfXAL6GlHCzrkCZBDpOYGinuiwaSrj",
            "15N3KJqY2SQVxN3redGmhoS3yJHPaYb6s","18JsghrDT4m_jf0JVuqUAfTgOTosUl4sX","1pJdW5bekJ38bNk-iOJCYrmD6REZN262e","1oUz2_s1t92Kbr22znfgWnmHHBkbfOwOk",
            "1SA5RcHyx8yy8AhqRDgjyGAKmbwfZryhL","1ELOMW1U-oZsJ5m78ShHOVr4cji4Vwljl","13QZUqrB838keLl-Q0d7cWyrQuadgdT__","19mUW_uYyWUHGtidCqJ3m7o112w4yVm6l",
            "1omA3YVCw2HpuAPz1-4JcMLxwIMJHF4xo","1MUkMEEq8kkJy_IODRedtLMgBSOmPel0n","11wU3Vsc8MqoqQ8oPK8jDeA59LDO9yGui",
            "15CDDhnkKmjAslWWviRwYWgqXjzRU-ZBV","1bynIKGSMsegqBu5doOFNVjqWvzPs5aEG","1VHPeY8e0d37nqmxVcu2gVK5Xarm3Fbz_","1kV6ItwBGDNW3q2Ux2jEvZKQd8InmzfbO",
            "1YzmEADc9aSwUafoNYaf_Aqqa2f1KrRa3","1Z2l5aWy98Z0hZlOV2_3N0brOwbdL1bpR","1BGrmCEchPVPvVPfb1x6uExbvrrTisu9_","1NZ7EOOD4mrMygLZZ_9EN7R9pDzR1xlAd",
            "1HNh4PcgyeCdotopjHPHPM85r1_t9V5ig","1ahag3i7tbXGQ6EJkXqJToJ0-Tp3ZCWZV","1CioHLr-kt04o0ApKTaB0kgbgJ2V8LOpo","1avrWoA_Hp_FGdbEIUOmwBHqIXBXko004",
            "1OhWbAN18ncFfn0ByOBUVQQOCgGldPHdx","10Oe254ljvtSientSiimGuIa-_D2y6viG","1tKtWLjT9AywTjJ-p4BvtS_4YJ1zHnd0V","1v51FQSwBuwHzjEaIKnPYWngUr5ifc_Ov",
            "1wvQ-5FGYJzUz4EUW8mrPyJKB4Na6ePsp","1xxUUg0vZblODlhCRicCighUcmeRFSTrK","1jFSzoqWL-I60DqkgcDEsjWdLH6n1uJGx","1_mVDC6IRnRPCgTJD2q3H7aiTiYm2IkLA",
            "1Da5DFAktdrr67yEIyVQgSazlCAI5m2pV","1y13S7F9vGYxdtmP5h7WxxUuaZ4N3gZzB","1cedRWrPL73w5CQYsS5fO60nh1qXtZKvk","1Rqe5DrAkMe2yRSihM5YVB8VI3mYKGjB2",
            "1kE3oa0W2B0JwNlUlIdBa5uLynHHLuMCN","13qylF7XwA1CPVbDXrIUbHomGficYT12f","10ZaKeepsju8BlPH35ZFOltC3GAA9Fb--","1mZoX2YaQQvaVAjDzIM0R_94SddPWXBiN",
            "10aDLhTblJPZNHCKPnAr9uOmxmH9hyBZq","11KTthLMY1xxhAPS1QSwD0XxoRZ0X0Tvx","1E5sehlF1EQ3E0fdY-s6l5aNVKMhE9RcM","10QaxQsvT5Ot42ElHv0gtbE1JWIfWjpr1",
            "1W3mcaHcZvL-sVLJ7bjo96iETCZ3kvcxC","1XRx7KLhIE87J2RG1AHOYbzEgVmBykkWY","1_sPOUvRXmLtAEzopsHW41HvPi29nAIfM","1YlG7wAJZxZ1_n-GfZ0C5zemlwBOUZv45",
            "1Us2Q0qYQ41F67gY0fVWWF9xbRElhXeo4","1S2rLYpj_B6fyRJjvW-QGvtaJ3dvoaA3z","12vkCYgMe9qi88-ZxM5Vb9zXZ5jdpFo1r","1Avf7EnWcFuScwUrfholkLU0JC_G3Oltg",
            "19uiKHUVgiR4HEF263aGx_n296kO2_iSb","1Fmzl88lj6Nbes_u0pzBDFnENRFfHx4uu","1K3r2THynkL2geudbEcpgxAwlC0xsDKa5","1cskLPoIWDBC9Y3bKRk8HF3fERLdqntMd",
            "1zcF03f-_iUxzY_vaMXNUFW6uXY0Xgocl","1KEBZzoDGGf2JOvPDtCYO55_u1tCMKOLU","17Zo6uY-eBt_BqESOyV5flUPijoMoMqKs","1V1_-8H_n7hkW4m_naizjfzyDic2OL5BP",
            "1EqGmFv9stFP_fgn6ZfUiyYaDHOafGZ3U","1f9ZlT0mgk9SEVJfvO-LVoLIUvv3WhCzT","1hUW2r350HOOkhrzvZ4-bTSGF5swC7H5m","1kpsYTl-V8vdO8co86ihE7frtqlG6G0-G",
            "19-dhYTtiIrhZYma2OyNatjfr7W03nms1","1Pzly9VwRNpFwSbxkwLHMrpLcPw4fpVIx","1d3dla5Ng6J-qgcSGpyiDaeJI5OG4phci","1D22tIGvQXsfJSTT_GBBcmwStNru1X9Yz",
            "1irFScKl3tJCfL4HC0yFPErxOGEsexVc7","1XlY-yIn0uq991vLoIVVFtFYgTquYi5py","1lh90xNgD0OTnKxBTnUzYBib7jHC8zWYi","1XwzHtRjAMJxGU15lXL38xu7RwjiBaARp",
            "13gsx1gIgSN_2QrBEQBU7TGfeCiUiuZxy","1hQCn-KC-VTkkPQFNz3hgNmtNeuA7PQb0","1tDP18dEyBdyrgWlf5lLG8rQgl5vQSQqD","17nD-eD7rwqYJcbD_Q05a36LMMH2U7xSD",
            "1Gp35i-8SbFXKBIKQ9IntbhRrSpjU6qNI","1O54R1txmt2x8iR6V-aOwfiHbyWqBrwUa","1sa_Au-UunXQWN_9czaOZ0Y9yAKmHL2p7","1xsS7xaNZlxauEJjtlEjmTBaAUWwauuQz",
            "1XDoolRn_xzWh81jfQQ4OCiEAOFkbFB8P","1s6incM6mw-gJtqNFMNs2bVvJQ4dt9iEB","1N-e4gUnZh9kjmQ8-tKo6udxg8pv0HWtP","1WMzBtGH48I4Vy7E0h_eP99ZZPOyrlBhg",
            "1Tly9PXYLRBwu-mOXJgmqtTZR7nh1hiAG","1uz-jjMef_8pCcbMO9rwTs409QOsPulz4","1S5rpOyoagXep3my2FGIYYGP0TE3ghEUA","1TW1RGTigU3RwGqZUF3ykpP9jUfTaqflR",
            "1zP__tbptuboXO9eObPfzxh-dYkhOBkiU","1tLxyZUNemmnM0RgDd97nVhS6mvjq3Vvp","1SgEhAxSxbmpJ-Z0ui8x7xsWkiNjmIjAw","1qDFF_3DMOnuDadiXm0N2rOPrvLg3m_FZ",
            "19JoEzFv_GRffsAmqajuSWtMdJlFv8oc-","18P0V7gqTHlN8u1egFEkULS1cCcMvooQr","1bvGS-dhi0s_1Lf7HPIjS7GCMsY1uvFrN","1EiFB3pQoOcfFVCx0nxVgDRV1pmQyzUHo",
            "132pXPc7BKlEOucZD7zYbu0O09Pow61nh","1guZeqCJy5J45Wtxaj3evtqYsqH5MNXPR","1rrSa3HyvKF18464AXU9y5hdBgAWwtp0J","1hbKFvlktk43Soe85n-s4vbxcSxQlP82R",
            "12VfavGz4SftVoS-O6zahr8Ry_M6PPtBk","1NP55pZBn1-XU8mvvFZ7TzhB_nhzQ40De","1E-zBBd7U9LpUhm6eYq01_DAiW8YrG3Zg","1gp14_yH43n8mG2wMntp7dlgdzMKiU0R7",
            "1wvS_8TjEHElx7pJQAuope70UGnx7z-sU","1v4fZOXgnD3ESLXfiMArbIQJ9lpVU3id3","1vAe1boolyIui4TWNXklKdjG7W__mFsoI","14_ARXh25M64A_WyZW1gCe-6NoCf7ot26",
            "1RpjtJESa4QMmLCvOHefSIWzpsw-wkXvU","1HFjLqsVL0fxYRnTMvcW5WxUMiQNjYIPe","10dawt8ufQkMj04c8N2O3ZjfS2VLmq0tb","1EiSMrS7_6DkyQKLzopHzRfCIHJvWwho3",
            "1eLT0sqbugxUvdGuVKMFtZTTzGJBOOAJw","1RbUBAiUwEa6-3hFTteKDZLSjA-TJ4UWo","1NikOxrCHPbmtCa7HXHqee05629wiW9oA","1rlkUoDdVvinYjGFlFZsMDbxdU4Rz1E-i",
            "1_kK61gaVX2IE-6hnqoJRsVt0opJrYEyW","1Ra96fxsXt4M2S0IlQ6it6slWaRsm8Gj7","1kJh968OIxPR_X9BOYJNVXNXSt7m4v8pJ",
            "1u4ghU8z0StdvMWZc8ogwY5_peOUL0w_Q","1fX2yGVj6zRDAz-XUDuUku1VKvPHgbe0p","1Xna41CTsqCU7a34VOUSW0yfHZxeXAWeO","1NdTH_m41e5wc3czeKaiB7KiLb6_svi6o",
            "1Z38JsMExwf7HHSBuX2Vn8dZOiCiJXU5a","19GsqIrY7iQ4nbF5fhVD6woIygPWm4Nko","1Md5vfToj8M9h-h1ZQatD09ZVwBIXVX8B","1YNnu05PEYE4XlvCymd9hMOjnt26OJVO5",
            "1N_BrLla18aQoN2CIzN4cw3mTRnqGSANq","1fiIbveiXdFD5K5WMsnK4_7CKvNzAAK9M"};


    /**
     * Implemented in native-lib; its result is used only as baseUrl.
     */
    private native String invokeNativeFunction();

    /**
     * Order matters here: the layout is set before any findViewById, baseUrl is fetched before
     * populateItems builds URLs, and gridView is found before setupAdapter attaches to it.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adds the array length on every onCreate. With 349 ids, a second creation of the
        // activity, for example after a rotation, leaves totalCount at 698.
        totalCount+=fileIds.length;
        // Asks for external-storage write access with request code 1. The call does not block, so
        // the rest of onCreate runs before the user answers.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);

        offset = AppController.getInstance().offset;

      Toolbar toolbar=findViewById(R.id.toolbar);
        banner1Ad =  findViewById(R.id.banner1);
        gridView = findViewById(R.id.my_grid_art);
        baseUrl =invokeNativeFunction();

        setSupportActionBar(toolbar);

        // Builds the list synchronously so the grid has items as soon as the activity is shown.
        // LoadTask then fills the same list again and swaps in a fresh adapter.
        items = new ArrayList<>();
        populateItems();
        setupAdapter();
(loadTask = new LoadTask()).execute();
        // Loads a single interstitial up front; onItemClick checks isLoaded() before using it, and
        // onAdClosed() requests the next one.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppController.getInstance().getInterstitialAdUnitId());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        adViewBanner =  findViewById(R.id.adView);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequestBanner);
    }

    /**
     * Clears the list first, so repeated calls replace the items instead of appending duplicates.
     * Each item keeps its own id in fileId, while its URL uses the id offset places further on,
     * wrapping around.
     */
    private void populateItems() {
        items.clear();
        for (int i = 0; i < fileIds.length; i++) {
            ArtItem artItem = new ArtItem();
            artItem.setFileId(fileIds[i]);
            // With 10 ids and offset 3, item 0 gets id index 3 and item 9 gets (3 + 9) % 10 = 2.
            // The offset must be non-negative, because Java's % keeps the sign of the left operand
            // and a negative sum would index outside the array.
            artItem.setUrl(baseUrl + fileIds[(offset + i)%fileIds.length]);
            items.add(artItem);
        }
    }
    /**
     * Runs populateItems on a worker thread. onPreExecute shows a dialog the user cannot cancel,
     * and onPostExecute removes it and rebuilds the adapter on the UI thread.
     */
    class LoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created in onPreExecute; onDestroy also reads it to dismiss it.
         */
        ProgressDialog progressDialog;
        @Override
        protected Void doInBackground(Void... voids) {
            populateItems();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Guards the dismiss so a dialog that is no longer on screen is skipped.
            if(progressDialog.isShowing())
                progressDialog.dismiss();
            // Replaces the adapter so the grid redraws from the refilled list.
            setupAdapter();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("Please Wait!!");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Builds a new ArtAdapter over the same items list on each call and replaces the grid's
     * adapter with it. It is called from onCreate and from LoadTask.onPostExecute.
     */
    public void setupAdapter() {
        adapter = new ArtAdapter(this, items,this);
        gridView.setAdapter(adapter);
    }
    /**
     * The ad path runs only when both tests pass. With clickCount at 5 and an ad loaded, a click
     * makes it 6, 6 % 3 == 0, and the ad is shown. If no ad is loaded at that point, the click
     * goes straight to DetailActivity and the next chance is click 9.
     */
    @Override
    public void onItemClick(int position) {clickCount++;
        // Stored in a field because the listener's onAdClosed() runs later and reads selectedPosition, not
        // the position argument.
        selectedPosition = position;
        // every third click shows the interstitial before opening the detail screen
        if(interstitialAd.isLoaded()&&clickCount%3==0) {
            // Sets a new listener on every qualifying click, replacing the previous one. Only
            // onAdClosed() has a body, so the other callbacks change nothing.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Dismisses the dialog and cancels the pending runnable before leaving.
                    // Otherwise the runnable could still fire show() after the detail screen has
                    // opened.
                    adProgressDialog.dismiss();
                    handler.removeCallbacks(showAdRunnable);
                    // Requests the next ad here so a later qualifying click can pass the isLoaded() test
                    // again.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    // Sends the whole list under "data" and the saved index under "pos", the same
                    // extras the direct path sends.
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putParcelableArrayListExtra("data", items);
                    intent.putExtra("pos", selectedPosition);
                    startActivity(intent);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });
            // The dialog is indeterminate and stays up until onAdClosed() dismisses it, or the user
            // cancels it when the ad cannot be shown.
            adProgressDialog = ProgressDialog.show(this, "Ads Showing", "Ad Loading....", true, true);
            // Keeps the Runnable in showAdRunnable so onAdClosed() can remove it. show() is called 1500 ms
            // after the dialog appears.
            handler.postDelayed(showAdRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread through handler. It is skipped if onAdClosed() or
                    // onDestroy() removed this runnable first.
                    interstitialAd.show();
                }
            }, 1500);
        }else {
            // Direct path without an ad, using the position argument rather than selectedPosition.
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putParcelableArrayListExtra("data", items);
            intent.putExtra("pos", position);
            startActivity(intent);

        }
    }

    /**
     * Only calls the superclass; the activity does nothing extra on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }




    /**
     * Only calls the superclass; the activity does nothing extra on stop.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Cleans up everything the activity started that could still touch it after destruction: the
     * task, its dialog, the pending ad runnable and the ad dialog.
     */
    @Override
    protected void onDestroy() {
        // Per AsyncTask's contract, once cancelled the task gets onCancelled instead of
        // onPostExecute, so its dialog is no longer dismissed there. The next line dismisses it.
        loadTask.cancel(true);
        loadTask.progressDialog.dismiss();
        // Stops a pending interstitial show() from firing after the activity is gone.
        handler.removeCallbacks(showAdRunnable);
        if (adProgressDialog != null) adProgressDialog.dismiss();
        super.onDestroy();
        try {
            // Points the field at a new empty list, dropping this activity's reference to the old
            // items.
            items = new ArrayList<>();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Implements View.OnClickListener with an empty body; no view in this file registers the
     * activity as its click listener.
     */
    @Override
    public void onClick(View v) {
    }

}
