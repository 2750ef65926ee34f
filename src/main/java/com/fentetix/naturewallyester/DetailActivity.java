/*
 * Shows a swipeable, full-screen gallery of images and lets the user share the current one, hand
 * it to another app through a "Set As" chooser, save it to the device gallery, or set it as the
 * wallpaper. onCreate takes a prefix string from the native library and reads an offset from
 * AppController, then builds a ViewPager whose fragments each load baseUrl + imageIds[position]
 * with Glide. currentIndex follows the selected page and is the state every action reads: each one
 * rebuilds the same string and requests a full-size bitmap, then does its work in the Glide
 * callback. On Android N and later the wallpaper action opens a popup, and three View-taking
 * methods dismiss it and set the lock screen, the home screen or both. Earlier versions set the
 * wallpaper directly, and popupShowing lets the back button close the popup first.
 */
package com.fentetix.naturewallyester;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Activity that owns the pager, the action bar of share, set, save and wallpaper layouts, a banner
 * ad and the wallpaper popup; every action works on the image at currentIndex.
 */
public class DetailActivity extends AppCompatActivity {
    /**
     * This is copied from AppController once in onCreate. It is added to the tapped position to
     * pick the starting page, so changing it elsewhere later does not affect an open screen.
     */
    int offset;
    /**
     * Static so the static nested DetailFragment can read it without an activity reference. It is
     * assigned in onCreate before setupPager, so fragments never build their load string before it
     * holds the native value.
     */
    public static String baseUrl;
    private AdView adView;
    /**
     * Looked up in onCreate; no listeners are attached to them in this class.
     */
    Button bothButton, lockscreenButton, homescreenButton;
    /**
     * Created anew on each wallpaper tap on Android N and later. The three popup handlers call
     * dismiss on it, so they must not run before setWallPaper has created it at least once.
     */
    PopupWindow popupWindow;
    /**
     * True only while the popup is shown. setWallPaper checks it so a second tap cannot stack
     * another popup, and onBackPressed uses it to close the popup rather than leave the screen.
     */
    boolean popupShowing = false;
    /**
     * Filled by findViews; the four action layouts get click listeners in onCreate, and rootLayout
     * is the view passed to every handler.
     */
    private LinearLayout rootLayout, shareLayout, setLayout, saveLayout, wallpaperLayout;
    static {
        // Runs once when the class is first loaded, so the native method below is bound before any
        // instance calls it in onCreate.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the native library loaded above; its result becomes baseUrl, the prefix put
     * in front of every image id.
     */
    private native String invokeNativeFunctionForDetail();

    /**
     * Static so both the activity and DetailFragment can index it. A pager position, or
     * currentIndex, picks an entry, and baseUrl is prefixed to it to form the Glide load string
     * for that page and for every action on it.
     */
    public static String[] imageIds = {  "1OrUmYSO-Lp4ibww4ksALuGfKdLqZ9agf",
            "1RO8BhJwsyyM2REk_MIefFwKKODQgbYOu",
            "14FsH2-SRgD-17UpXDlNlpCQSShmWBKkx",
            "18KYKYxkB4xP0UFNdxo5-vZdcYUTeqIC8",
            "176VHEcRCS62v8fnxsib0nYTGWeFUO1uQ",
            "1jCNJzMMni80Qkl3X6vFoOYbULS3ILGGL",
            "16CGCY81JC-vud9unE9g83kd2lY05of7d",
            "1b3xwcsRpfth9lvKNOcAfQaFeDpkLHWwK",
            "1xKhJWn-SDFPzJLUqUYO0vwMX4z1VNhFm",
            "1d3lZAO5OsXCrjMIaUkcqJQD21rGo3KgM",
            "1pF2pqTUoSxMwSt-dqSEiZAA_URZ6rO5A",
            "1lKYHDfKdHHjpOjYd6EDY8HH5orw5GYOe",
            "1xA5CTq79yimDa9GlUf8uCyBGOk2_rQIs",
            "1tWDmDCuy34veVzHPXDs29LaLOZhSzV2_",
            "1wLf0gXucPGZaEFjPN5mhEGsjCQXNNO2J",
            "1GV2FMZOYqg4KbxClbga3pWUR_oxsQemA",
            "1pX7n6ZuDIanoWWsyovCb-07_PR2xC6rG",
            "1ihpYUaECUJh3mzOjNilLhoFChye2DgnH",
            "1IYUaHEwIYsUU7UXhjWWsCCSA4cvy-DYI",
            "1NMoC5a-sUPGWIdf5T-v3b_IBLiN5G0xV",
            "1KRB_5GT75Km_0-DUZTodvNU_X7jFKe8u",
            "17HfDu7TzufW9gAuq4q775KCc_xVPENZ3",
            "10cJmyBLggqqJWdrht-yH-xkG0D68fa9U",
            "1Dwbrf03TSsYlgkMCJ0JsCUDC4jTwDkao",
            "18CzZhzEf0DAYw-BwnPDRni6oVhl748Tl",
            "1lz9psX8GVrr7Xooa152RAtF2Mlpi1GDu",
            "1nx9C0-kPJmURa91Svwh_WUPWlizLYA8m",
            "1_YzHDTe19fVdZFZlq9SvmqTy-w0xWDvO",
            "1v_1dA8RKQgvk-CtTe54tfK9_dJcTqnol",
            "1yQf0EfaQub_jtp03u9X3T0QYQ5vSXUgi",
            "1mfmL7qbDjkaa0a0PqIbDueqc76dtW-fj",
            "1WHW515hDWHLPFAmKh2U7ONdKqdBWc96v",
            "1FzsYzwDZXVwdkuAkyh454Eq1lASSCWhN",
            "18nwwXr7C03ZgKWKy9y9N4bzLG-uOJCnx",
            "15P57z9SjkXyOJEmgcKMccsdCRATbSC4m",
            "1UBXAKHMf8dtZDFm0AnXEfQsNLqzaVPWG",
            "1mjVeu3Ujdy4lrlW8zLL1eygwj7pjm4Q7",
            "1yTCVtthC329JhwYqYgR-B-UWXNhRrEIs",
            "1smkZqhw5bwePh9jd21-_CUWxA7saVzF3",
            "1zTVHjpO6jdO89DNQDyFhjdepvQ0I8KIz",
            "1vNuLzZ-JiMvSzvGbccNyS7o7brYN98x5",
            "1SobPJoF_vpRhCLWfvN7PNrknmlkN1jcW",
            "1l_bJgSbIm9nIcmT_NlG4uADpye_b0NAJ",
            "1caTWKYAldxK4Zu_9dL240DsDxejr5bs4",
            "1zV3ZkZGrVJiQ7qw8vxwGzdt3o2dWdgkt",
            "1YT7266jt2ksn5kwTjUKnqOoqT3Ea0pY4",
            "1g_Pb-bsTnL9UO2Xz4Tm3ctEZnZlSoYFk",
            "1fbJzq7P3VAwZJC70jHRRIQ-oCu2QFB6n",
            "1-_JNRs7wrO85sEqA9XkTKBduzVV_E9Ij",
            "1LSGsR04e6X3Ogl-_rF0eNT2l1vTXXQWm",
            "1URA4tWF3DQpny0yTjs6OkPi0PL7lu2l3",
            "14NfdDkMCMSgk7OIyuFvMKMBreOeS3eVV",
            "1qX3_P3g6r6WLWpHgzTCF1R84rptBB9oM",
            "1K97PBE0OgI-vBPYcdxk2AwAktHoU7QS0",
            "1w4l6TRXxnbyGhPqTJiU6W9ymbSC94551",
            "1msqZC0sieFKAywC3oMSlOHmMiEfI2f34",
            "19Z4gOl0XMrsqxEkQdiIs3iE2fdA826Pt",
            "1DQqetYS2pazodZnXW-jBvuX--oNto0xV",
            "13HUR5iN4FB5n6yY8tION9O6U-EmG8YA1",
            "1i_AL990Oao0Gh9SgShaRgg-TWYA000dy",
            "1Vv1oMpKkun9QSATa9Il5f6owOVveI-fW",
            "1pXyOqvBSVAQ9BuX0zg0GxqjXYAPt18bP",
            "1Fjse5c-t0RrAMHdi4GyZYuTuHd1QHuHF",
            "1F6_fNSJvKmHQEMuQSJ78r9t94zXkVx69",
            "17fOE4X3nhXiSz3wxV1sHaDQ2LcX88vEi",
            "1XQ0ZoWaY1UdFkQtwB9BteOMbxX57PLxq",
            "1EuyDcGOFQwl73nutcQAGgTNBg_bcIBDA",
            "12cTmrASM_QoKR9apO1PLLRDn9x7LYZz_",
            "1yv2bI1w7NMZ_voKa5hHobmJC4If1mSsc",
            "1V11rXa7VFJX8PiEmPASCw5dRQcPxwd3p",
            "1AEznZAtunSp9Rc5ixfCaYThPoHzP584b",
            "12E5sEb8ImPI0CSNj2J9UNmheu_2i0jjk",
            "1kiFAbpe0F7UbFA8iYIW3eq29-_e792Ig",
            "18ObvfdbIO0stoPRKDzELOdMNcEMTzMr8",
            "1wzF1SOQxcRWRMyGsEO_8uKYFrz8DY5FK",
            "1_XL_PSR86J9NFyN_MFS7LjA3ySErqowD",
            "19mvhCj7UA2Y2Ljl6xPmuWi5aLCsPubh7",
            "1lSTYL7S0aj3S99EoAfhaL7Id7e8NKxo6",
            "1PImOdh95_0sBGP6BpPM_wIEGCh5_920g",
            "1wkm0xgoOw4C4-jdI844as5Jk3GE--kZA",
            "1FTM0IJxCm2oW_xNzuCMvfZeHP_lEfky1",
            "1tAcInokTxuV2qAQ_jtR6tpR7yCt1tVrm",
            "1IBbdJSYRLmtsGICV8XRQ88V847gKV7Yn",
            "1mY9voLVge_0galIYVfZDmzKK6_9OBbUL",
            "1YWoDm1QaWHledMU-poyYuBpWKvnpLNXN",
            "1HS5_wjgG2KOtXfg7iRg2Y5mfWx_MnwIW",
            "1OonZ2XNlvG12C3tEg6uiAfBcRQf07IxY",
            "1ZGzynzHyy2wf-Bp3gDNjZqlKz2Od3jDH",
            "1lyD_t4kdbn0nILAn1XXQzgf4hWNq6okX",
            "1HHkJckW1Tn0cZAkeavdvSh9KiPjrKtAr",
            "10HzmYhba1sq5rsWNFjN0BffQP5WB8VQL",
            "15WNe6o_ZejXkrgi7XDp7PWlFAZZxcFxx",
            "14h9_n9a6annQ23i70TZFa0us-8crDCoe",
            "1jNkdyjmWt460JuTOOaXT8aHfZxdhwaUL",
            "1g6N5Sg3VypxmtxbiRi2UfK4nURzG_PPe",
            "1O2_FPMnfWtbyyDtn1TfwvkdBRFR_8KzT",
            "1fNo2g0I3m8qir7xosZEfoZW4gkQ-b8ef",
            "1ELHRcw30C8gvp0BN70fqEwrx90HDZ-bG",
            "1LAzuGClo2fhYcUOGrOP8QJv-7eT9tDKD",
            "1Joi6xQTcZmES9Aes5ve145-4MCJSY1g4",
            "1ysJuI8zlA7OZZQ4VOn79jCqd1tsg7im2",
            "1WQG9IO6Z7McciCYrL4Jc28VyEgm9q6UO",
            "1DW6dmg_9nI7kmGX4uoQdCsoP4AgaofRv",
            "1fZOOTRMXTrbg7NCDfd1m_xsvy21WHw9n",
            "12Egrwe4Xc8_DXH2HaVYvTnLao8ac9e9k",
            "1tIP-VSEQ61QKp8XKd5Ay3DE6PiXknDDZ",
            "1wFhZA9VoUZ5893Ca7-rqptvWroXqmQKP",
            "1i6Ea0oya9u3UXX5RsavMcF5-rZsrDvSg",
            "14yha_kWHZaLAoKETA4Gw5tEuGPa5_1dZ",
            "1Efz3PvWz88sUGAboYwEO6ptwxGsN9qv0",
            "1hhyUoVzsmGtYCQZhfPvGr04XIfE_kfEx",
            "16TDuiLgn3ecjHkYmQ7YD2DIYv_EoFvGv",
            "1geSPNzbDqgwmkSwBweje3hE_4Ya3c8xn",
            "11_ke-mypAfu57d_izUqsm7RYrtTCXmRh",
            "1FjVNEQfkZkv7yQek8D7EtIEDNOTdF7gE",
            "1vpMjsciTbe2l-dWlODfQvHIPzaNoQb29",
            "1gmYwIcClupNeO5pKM_CWbqQzo74ixxKm",
            "1xfvoTD1FFzBPRfVuZE0KN65oHRKIj_5O",
            "1IhcEEPqnwl90Ukfbx6hxbyqrxR2MBIqg",
            "1gTn0gX5Mi1zOW8cQrYkKkn7-vnUp5hsp",
            "11MLeg7x8iwJx7b8GE9NoEQLjtfc6QNB1",
            "1ZwjmL9VedCYhomKS9ayo42Hvy4LS-Phk",
            "1XFe6EjOjLmj5sDfxbnxV6aiNhL3oQ0AI",
            "1sVYunNkjC3yBRlckbNe65Ve_Ea5bb7Sy",
            "1600Kjd-9N4u529ka1aldZWvjHwggvjkw",
            "1S6fmzzocnhODxG2QGdGrTZWEFsWggFbZ",
            "1l2KB9HhEUXE8uVZV5urJCZnoXH2obAGs",
            "1mc7zS5Dvld-rMq6BejBwvtFx-MTrl-1G",
            "1q7rmxo9sgnLdwNuNWmtywt6Cb6dsPUVG",
            "1QtpNqnHDBgvVRscjOtxytzP9614HMfAp",
            "1GB3ZSqlpUs3fnMCmzYq_w9W23UQozArT",
            "1M86B__WMWcoNxTefJMXQ_nD4MTN3MbwL",
            "1lGX46eoas3U3Q4ha14IzphqY-ZbuOVUI",
            "1vZviJC16g9SLmOrcvpCE7b5f4U8nzz_R",
            "1H_RlJxW29KttQxuvIo8whGUusIDYvkXx",
            "1DN-vC_VbenmCnahmQTNi-tP9BJHsLYli",
            "1_CUuiGMK9mGpuAFXORjXfby7jaLg5v3k",
            "1KCiQd2yv5rn_BtR5rlt_xZby87oo3QsN",
            "1pPfz9EMeSTsUWWYMEr8DtLW7X3vT4OqK",
            "1-jBv2oLfdK0w-129FJa8FUfJZf_BEV0t",
            "1wRE69fc9cPx3BU_kCnzUf9DQoaLngIwI",
            "1xBDGMdx_HwSp-aVo7SFB2MjrJfIteWM0",
            "1o1iDcBHY9d7SO2rkEtyXaODNNJXa3WlE",
            "16J-0huXB1WI8LblpBmhepSmJGoGQZPLP",
            "1-7wAc5yhJnie4PECafFTNfpJFNcxUhQv",
            "1OAAFWPNUCKETxdKiHr_Vdq1biiaAg87D",
            "1cYgBFtMysgIE-zfu9Kol70ut30UEHwv_",
            "1Sny0D7VZsEWmg4EidoX9_kRjLpPrmQ2o",
            "1zpvAoIVo-trYJwe7j0Uc3mOLmLEgA34J",
            "1x1dI7LhjPQk1cwNowdJz3TRoR9a_y6uJ",
            "1O2ZYd_PrJbGLxVmLKSVCN8NiKNZltWI-",
            "1aXBEtht94m667_6EWELBHiS61d1gB45P",
            "1OCQ4rPnmt49ieb941VO56xp3Y6wmesuU",
            "1dvv3mtwgvkZwoUkwuVqMbQB73llfoutY",
            "1l7i8vl22YT3NAiO6k_8jP-QM9DkU0F5S",
            "1HQga_3me0bM2BVZYdr-GPBGoDaB4Dkls",
            "1b46RoPLIb9Szeg7_aN6Nx1g9__syj270",
            "1X6_LxY-Ub2A-V9vhmzsaeJU39f1xhYMh",
            "1Fter2sQ4qsMWX5IRrezIroMUeRTWzjIs",
            "1x0X8uq9inw0qo6H2MnN2ceOZAn5MW3dj",
            "1SAn5c-vc7I74cXWW04zhaNny2KYWGn5o",
            "1DB1tfGM59PTHgwXuJVd5Cae8ejs1yJsc",
            "1IZLoZcxPk22M_maI--spSq4JXY13hqtB",
            "1_THAd6UNua4oSGCvHkw6kZSwSVqtZpl4",
            "1yKRqUgGr66i-ezPtVfTaFeGb-SLW_Vx3",
            "1IJCe2M4qzW3L-608SE85m6dTg9YLWnNX",
            "1aFjUBgiSwrNZaLMoIVTTs_ljwsLAuzfM",
            "1uxF0irgrdhHxcYTw1xVBR1wVSiQzh98V",
            "1lM9tJoWY_gTZha7Tl10zs5pjmJsDRJni",
            "1J4w4qTZakvDV2huqEKp-LGkFiA1CTtL9",
            "16l1pWWGOchLzrH5BetLm4xZ3gkD1NcSk",
            "1gtGikSwGBa4bRxi--W25mfVlUJO-Piez",
            "1Glq_11b766zbcuO2V5PjyUleyrBlESPb",
            "1h_hpJnquD5EcvZPMV-SD4kswndXAKZLd",
            "1Mw62MWaeJ-aa0EIPvv5YJz6TopxuKPxY",
            "1QghbGNm2pRh0L_wmTZufkbJ3mVxHlrzk",
            "1V_VcLoF1rXz9ywMhPC_683jQDmFX0ocA",
            "1GiW3wMu1YjKS45ghnvCGROgOfAZ-kBeh",
            "1JfaHbPf5KDXgqqWqkMNpOalBgWLv3l90",
            "1BxFj5IL57xYDQwgnVQVqlqRQ0oAw8pb_",
            "1VmmtuothQDQ-_hT0ck3DvQMjvDQQFKAD",
            "1G6QUA3m93_f8t2y0RPZmC-BBlFZC6AGd",
            "1wG2fuwY7ctCxVlkotnLOjGL3KcWlnwyL",
            "1yWMb7HEBFBYijIjN6-3m9xqXjZHC6ecV",
            "1bMIgJYdjtn-BGjQifZoUPnRcWYBYR9zo",
            "1rLTxOqOc2SFCgEoEpmD7EtQ8yJpCsOYb",
            "14IpXR_gu2nJ0P03S1QyuuSiGeF6lsJNq",
            "1zGikxmJjPXKNEOaZFhk34L5-k8nwFN_q",
            "1BsFWpQWhoCTVlZjVFpwZtnBhg2xoOZw8",
            "1i2ZT8apdevi1YXkpi92hp9eOkw4jgOSJ",
            "1CnCd_9gymr1mslAVSLxFWyOHG3hZ4Zsz",
            "1Bww_cXUo2RqF4nuIGK-EE9zIxV3T5jcZ",
            "1_MZTjzEmFXO6Yu_SfcKR6r9xjv-h94Lt",
            "10AtRqnLd9XvQjdYDMSNYuE4dIlNA_wMw",
            "1PDP3wmI3-ggGFiiTY7OMY7-8y43U2xkj",
            "1mT__kym7-VXRFnoij_ZEzLGmAlWKO34-",
            "1VAId9bWQTraHOVrb9NGj7ifHwnMSItM-",
            "17zFktBQRCC9Jvr80PHDxDEDPOb9Wi0T_",
            "1UsBwbBfga5IFEo7MxgGPuWzcWqEncXrj",
            "1KWKg64PsGqVrkjJdSbOrLVvmwNtHdGV4",
            "1ttu9VTZ89IUq2zuk19ebxwgr3e5fLiAz",
            "1xs45RTyKgezVTYuvhmWtfGDNOgyGxusS",
            "1poxpLte-noHrYnbbRnS6ehGQlaQ6YVNP",
            "1iO8u32LZCQ_VcwdXviXmnRgNsoIalxdX",
            "1_zFEuUTdWoiVGU39QGkixNZLGOjFSjA6",
            "1Gby1F_5F_Kw6G_bVsAYFWTl3_C1t47uq",
            "1wio08E_n7P4T3SW_xi79YAPEgF8VQhx4",
            "1m3zQn70uSy_kbid_418sQsJGeuH611Mb",
            "1NVtmAVLKtV4_0wIWlHN7xFxP4SL_giTG",
            "1zW_ZUODeqvmYBXA9MqLRahav8iSu9ctd",
            "1hbVfAw-ZQVr9NVkNzgku6Fk2kOqWM5nr",
            "1GVZn4uEUL0GygoWzAbd57AazaWwaHs5E",
            "1C7PJcJ6iICe0zN4Gf4GpX2p7uOhgkhnV",
            "1092HKNGdJXp_TMm1FJA5uYPC7pmoQqHE",
            "16qFlGglVwFvRlh6eJGDPzzaWacGoRSl3",
            "1lnXVAsRdPEneWjGqIqzpWaed0dmhGeJ7",
            "1eMX33CvE0iOOxsXlXh1OIEnibJJ0InUI",
            "1bRLHon_nKGe6bwNR2LW27rWz9Ts_NoqX",
            "1FZh3pgtjSVvnXhMVIWqCsgb5517y4in7",
            "1V8XmfSHMVI-njebQM_-d9TNypHGz9kdH",
            "125qwC5kjIB2h4OozK-EkaKXb32_3e3EU",
            "1TQzptbfxv_1uKuXDnCDVq1pAiHs108yN",
            "1nE9UxnWc_PYve-Qj06m6KmXlSQRtwCj9",
            "15EsobsOBcUHyEnYQvQTNM3r0d-6brjik",
            "1Alxxpa1WTA_XyWk4uEt5xTWv3bwCG4zz",
            "11odokza_ai-7XhTBlZo7jriBgXMFGmwX",
            "1KTEifLAYSlUCUaM7vZZqiRFHAHrm59cG",
            "1OAjasiTCjoSiSSsMN3aYATbcqYG7nmOW",
            "18iSMA4iysxyrVuDknl7EjOMWoppgqs-k",
            "11l_OX_jrdjmQrFvmCzz1upyf6AmAQqpw",
            "11Jyf04gTT4-Ko37ZRaKFVlaieLKGsM6L",
            "1YZLQg2TWwutuhkjmldM_YZv1RBYHsu9_",
            "1ukM3_XBbqCr4NKJrhe_aaeEnUeW1RO32",
            "1cqlMK8jPf6UrtKvZWrBn1E96jXhXOyNk",
            "1RTAkmLNHAe-7FGey_UFlyrXB4lKRjLvB",
            "1vlQLw3zuPZvuMfbnBNJTDcNQlZKmoqxx",
            "1PM1oSQBkkL9STbBjdke0PotHuoHEEL28",
            "1_VBI3wFdI5seVlZq5dn3UT9qpPAbNXoQ",
            "1DZ99vSfUjF-J2njakakfw6MS-Opo5JKL",
            "1YLPB8glpQ7E7FDH6yQ0QDL4Nes1-vgBd",
            "1scMy7vyQBj1vVOxW0J6i7xFdeA9gqWwZ",
            "1IRsZ43ZkOjcDu-TDYCm1T-xIfBYI2wIW",
            "1Ql-ovT6p2VdWdZ8ISsjzrjHQw4BUKMyc",
            "1nUWfrajjsRFMzrE6wX1zkDorWqaTOpPi",
            "1l_maObOkjg2OsX8TpvCSyJS_Qx1TVqWb",
            "1VTMvIquKf9mfB9U4qXLGYXQH_KuJ3T5E",
            "1sf4nhr4bvRmzg8elIMewGruhLhe7xnSk",
            "1kHgpM1moPy1Zt1rob4eCHBonY2iM8U3S",
            "1TflGyBpBHRntj3P_0IIzMPlMv9B73wEc",
            "1sJX8xF3VK1ltcsHTmepJqic_8Kc1OarP",
            "1OeKjpsl_vaE-rOtte8tl_Ao1EmpovWY4",
            "1gpoCpnR4-zZLixKTZBQ_xqXLXf38f10H",
            "1KH-afuyYVXXUE2KHr2s2SsUrPDXrApIt",
            "1vYtwphb3HzqAy7mllnlEau2nDLAMaAdi",
            "1LpdIhY00PZhYUrOLz3r4jrETURzvzpVZ",
            "10P05JZJYSO5NXlP8ITjRxeL3ZU_7IxBH",
            "17IZQ8S7bgJpoQo3HbfaETBXdM27nYSE1",
            "1UrTH7heCqWh9tuccSW_AS5zHLDhVES8R",
            "1hfCMiAK77WKYLwA060b9uljLAjtY4Zi1",
            "1vYGbU65OZbf652Y5G_wD45muVnS0cb1u",
            "1xPsRpXKXx8BECmTsqM7G_Rjpcd8hQcPP",
            "1TksPJgCjpb18sF_SLlbNBlxhmRJ1sAsA",
            "1ofTKOUvxNKJjFnvkDxCbGo_VeZUx252T",
            "1wnqrUvO479M8ThY_crjhmdb_Nj-tVptR",
            "1B48jM1eDLo4nYwHomMjQ-02w7LMuqJ-f",
            "1bRuZdeqhUfhLwSXhktampuoQST1wSfgP",
            "1twbXtylz6yySvCUIGmFqZ-NbJznGoyf6",
            "1ugo5OJRxTHMvSl08w5xYKBySZbARgPdN",
            "180E1gUzkLHViVmUVJ4ykLxEGvbYKP3NZ",
            "1o42uEvvZXVIn4jys56xLPQSV531K4tfr",
            "1JtSeJzqugfRn3pQ94atChYSaCKau_Neu",
            "17gRyAtCVsJzqJXTIW0FeJn2GyK3Jbodg",
            "1lYqhjTwMA6rA69WBe89rCHsMhXgw4FkU",
            "1d620huLsKZocSvw53BaLxFJd2giNEAxJ",
            "1OSosxcHpJZjq9k5iRNHaNwXjJag903t7",
            "1MDEQxay5NI_VyvqJNMuEyfu0nyBlWzuL",
            "1xNpTVDrsoYtxQYpUYYxzncbf--Fgm7rE",
            "1ODvctC5R9Bf13deTqsrbj7bCby9bhaS4",
            "1UeVR43Yg_k5nbdhbzASbzdVFlIyTxAO0",
            "1Ux1Ouc7d_DkebaIM4Fsb2S_xhqtNXzyp",
            "1wHWmr1FurI8_oXFvl4UGgggzjHh4rG2I",
            "1eANoi3mdgsT8yLGjvRJolxj5oZ1_7C5h",
            "1UURaEMO9q723VnGKlEoArOSNDb91lUK5",
            "1eQJ18k813a13g2d3dSl4HSlY1wSzM4zU",
            "1tBYeq2I1bMCFU09NQ6KUYZRl3Cc8I8WD",
            "1TShgwrp0iVLUjJXav_r1HtsGKQAl70f3",
            "1cAqbFqMAmpqDK1CgoNY5R4Go2IFNY3Po",
            "1eQi1ynTNUoFEAWeOexH3jBLTm3ftYvsx",
            "1mmWkEyb-ExAylYi0z6Z0PBkDAZByYIIn",
            "1DnkIcKfOefh4ZV4axVOoOg5GJpU4VoiJ",
            "1WE41xA2nW6BJAqi34huAdjgkf8xrd0iv",
            "1kKp6Zx2thW_PYns_3ZRE8WZZo4OYembG",
            "1vwx_SVYTIhKwVlYY4pNbIbHT8oNRmA8S",
            "13Hj_tBp7KHAjzSZJ43n9Fh7pbzAjQGth",
            "1qSbp8ZquUgZxq7RKzaL6DtIJBwCij66p",
            "11MiiOL52Vty0-C8cTFlAnLVaq9kzzCVC",
            "12eNszW_XhFWUt-ZIc4a8BEqWkXBOVHNb",
            "15ISJfDB7s40GPAq0Mm_6ld7hYUU-1bC0",
            "1dvWxqYyMwa8VmbhBzG4ea_zrjC5psWFp",
            "16-MQHt4hUoWAlQgAkAYQPpw_XDwJACv3",
            "1pzm1hNOrtO10VH7sX5QDWnXbgM8aktSU",
            "1ekRtTrDVoJNhgcMhaSjWJFY4b0ZOXIRz",
            "1gqMMn0JpaLaq9txzujnhkwLHVq2Lf9dO",
            "1lJa6z63QYBfHCjZdrP3MJRaPWkYS28e_",
            "1TyPTq2ewmg4qmCMBvHpcO5Lqy288c9yP",
            "1ojrmgg0lZ8P69jeZkAi2oqAFWKzC25wi",
            "1xqWk7csG81CIMHeiAWY4-pnO22NiPcRH",
            "1XC1xWvK0x4rcHe1zXk0e7sVdRsgXh4_Q",
            "1zjx6gE3JC2hXl9HI8cjey7510splSO5M",
            "1Tx22LpfgNkslpew_9x2qhiBr9zdYsklQ",
            "1v7WwLa_ArxueE1IQUtMuS9xcGWPBLhrg",
            "16ggyYTPS69NT5ywbqEXLjTY0o7dWdiDG",
            "1rss6p6qRxuKluc7pfAtx86KcRz7RS3-h",
            "15nCydGYvuqjgnRHx3HKlnye0LQiB0IDi",
            "1PvzIe4_xpU9ePS_vKOirskKQspUynmo4",
            "1xZs7u70vFPJS9cq9ycxX4MLtnxdRfOL9",
            "1weRKKIooDsx0bXvGmRk0mTSjbY-YW7AK",
            "11tiryKQosvaW8lEWQJ6sbJOgCZyCSiau",
            "1D6kafg2sq8Kke_MRNOFr5VoZERAaND5d",
            "1VJKsCm8z1GFSc0L15Xq8i4Jd5-rm3TLZ",
            "1l2KAJAmVW2kVhJ3POsOzjIlviIiNmJHU",
            "1W7oo86jW_ETWgixfjPs0Tuvnfq751MJX",
            "12_qwOE6hJNUj5blRxYJ3QawZ36jOTasU",
            "1eVDw6rV4cTDkvWh8GzEWuDeVikWmSrdh",
            "1_iZIdq1rD1pl2dPIwSuUU67e04EswuAR",
            "1BVdxeJxaVoCof3oZnDq8elQEJnlxsUoT",
            "1As0ZKe-QaLxxrGkV4Zxw_q4OkFc5Slnz",
            "1QA2Pd4uBdr18h79u0Mg8IMHbt16Sr2QY",
            "1dNJC41pNcOq3JMFQfoPoolbfmspkGeGJ",
            "1Hz56ssmBv0LhyWgntzCdCBM4gy6hcfCA",
            "1QfCKyrTYIw4txL7ez4lFSDhi7cd-ve34",
            "1QGBtruDwLSpL5BvrUVdoEgOwu_7PBs8K",
            "13IExbmB-9ga3HGzwXEVLBKlDW81TbNwh",
            "1OnNVQHhBDDaFOHHtnFpDjvNU-XGB4b1d",
            "1E4MsVMI5Lizvvs2yVhMTnRxZP5nEt2Cb",
            "1et2vU3ZEJWVRtd1pRc7P7FtPUK7L6-Hn",
            "1eW1yYWWJi-ojH5gI9iAv_dvhu1OgfgNR",
            "1KQ36sUSbHNjJc2F2P--2aI0qs1SCbbjX",
            "1AEPg_IkSMOFjiGBtyH5nF6-TJRiPaaFv",
            "1tNo5DhFM7ZgLtKZUm2MvrG71-Il2kf6h",
            "1F3g5lx5APkKzZujnVqzR3fPkn0SFAxAV",
            "11K4yQX7xL9TMS8n1ZFime8O88uStPL-5",
            "1pFI2F4MDEkuNQTklfvNe2U65bfV9Jxpw",
            "1-NzLrUUAlUHNoIl8AWPqOLUFtgvR2j7M",
            "14O7FA80wM_P6WUxVW5bj0W7GCTmLCFCL",
            "1ym0NWmC4GsX5Bw1RKluqv9CY_NilTLFL",
            "1nwimrs8pGkA3v2Nugud1zPwVS05GHMjU",
            "1AV8sTt6Qj_mGN3VAagWIamXdMu6-5YzW",
            "1Gxpn-u_7uLfLnEYhgtWuFutdASnyokCN"
    };

    /**
     * Hosts one DetailFragment per entry of items; its selected position drives currentIndex.
     */
    private ViewPager viewPager;
    /**
     * Taken from the launching intent's "data" extra in setupPager. Its size sets the page count,
     * and its entries give the titles. If the extra is absent this is null and setupPager fails at
     * the first get.
     */
    private ArrayList<? extends ArtItem> items = new ArrayList<>();
    /**
     * Index shared by the pager and every action method: the shown fragment loads
     * imageIds[position], and share, set, save and wallpaper all load imageIds[currentIndex], so
     * they act on the visible picture.
     */
    int currentIndex;

    @Override
    public void onBackPressed() {

        // The first back press only closes an open popup and clears the flag; a later press runs
        // the normal back handling.
        if (popupShowing) {
            popupWindow.dismiss();
            popupShowing = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Must run before setupPager, which dereferences viewPager, and before onCreate attaches
     * listeners to the layouts.
     */
    public void findViews() {
        rootLayout = (LinearLayout) findViewById(R.id.linear);
        shareLayout = (LinearLayout) findViewById(R.id.cl1);
        setLayout = (LinearLayout) findViewById(R.id.cl2);
        saveLayout = (LinearLayout) findViewById(R.id.cl3);
        wallpaperLayout = (LinearLayout) findViewById(R.id.cl4);
        viewPager = (ViewPager) findViewById(R.id.container);
    }

    public void setupDefaults() {
    }

    /**
     * Reads the intent, picks the start page, installs the adapter and transformer, and keeps
     * currentIndex and the title in step with swipes.
     */
    public void setupPager() {
        // Replaces the empty list created at the field, so the adapter below sees the list sent by
        // the caller.
        items = getIntent().getParcelableArrayListExtra("data");

        // Shift the position by the app-wide offset, wrapping around the image list
        currentIndex = (getIntent().getIntExtra("pos", 0) + offset) % imageIds.length;
        // Example: with pos 8, offset 5 and an array of 10 ids the start is 13 % 10 = 3. The
        // result lies in 0 to length-1 only when pos plus offset is not negative, and items must
        // hold more entries than that index or get throws.
        setTitle(items.get(currentIndex).getTitle());
        // The adapter keeps this same list, so its page count and setupPager's title lookups read
        // the same entries.
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), items);
        // The true argument draws later pages over earlier ones while DetailPageTransformer
        // animates each page from its scroll position.
        viewPager.setPageTransformer(true, new DetailPageTransformer());
        viewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter: with no adapter set, the requested item is not applied.
        viewPager.setCurrentItem(currentIndex);

        // Only onPageSelected does work; the scroll callbacks are required by the interface and
        // left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager already started at the shifted index, so a page's position is the
                // index of the image it shows; the title and every later action use it as it is.
                currentIndex = position;

                setTitle(items.get(currentIndex).getTitle());
            }


        });
    }

    /**
     * Static nested fragment, so it reaches only the static baseUrl and imageIds and no activity
     * fields. The picture it shows is chosen by sectionNumber alone, used as an index into
     * imageIds.
     */
    public static class DetailFragment extends Fragment {
        /**
         * Index into imageIds, equal to the pager position the adapter created this fragment for.
         */
        int sectionNumber;

        /**
         * Packs the position, title and url into the argument bundle; setArguments below copies
         * the position into sectionNumber at once.
         */
        public static DetailFragment newInstance(int sectionNumber, String title, String url) {
            DetailFragment detailFragment = new DetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", sectionNumber);

            bundle.putString("image_title", title);
            bundle.putString("image_url", url);
            detailFragment.setArguments(bundle);
            return detailFragment;
        }

        /**
         * Reading the number here rather than in onCreate sets sectionNumber whenever a bundle is
         * attached, including the one from newInstance. A null bundle would throw on getInt.
         */
        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
            sectionNumber = args.getInt("section_number");

        }

        /**
         * Inflates the page layout and starts an asynchronous Glide load into its ImageView; the
         * view is returned before the image arrives.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.detail_image);
            // The same prefix-plus-id string, full-size override and disk strategy are used by the
            // activity's actions, so their requests ask for the same source. The placeholder shows
            // during loading and the error drawable if the load fails.
            Glide.with(getActivity()).load(baseUrl + imageIds[sectionNumber]).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE)
                    .override(Target.SIZE_ORIGINAL).error(R.drawable.error)
                    .placeholder(R.drawable.place_holder).into(imageView);
            return rootView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();


        }


    }

    /**
     * Inner (non-static) adapter built once in setupPager. As a state pager adapter it may destroy
     * off-screen fragments and later create them again through getItem.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The list passed in by setupPager; getCount and getItem both read it, so the page range
         * and the titles come from the same list.
         */
        ArrayList<? extends ArtItem> items;

        ImagePagerAdapter(FragmentManager fm, ArrayList<? extends ArtItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The position becomes the fragment's section number, which ties page N to imageIds[N]
            // and to items.get(N).
            return DetailFragment.newInstance(position, items.get(position).getTitle(), items.get(position).getImageUrl());
        }
    }

    /**
     * The order matters: baseUrl and offset are set before setupPager uses them, and findViews
     * runs before any view is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Assigned on every create, so a recreated activity fetches the prefix again before its
        // fragments load.
        baseUrl = invokeNativeFunctionForDetail();
        // Read before setupPager, which adds it to the tapped position to choose the first page.
        offset = AppController.getInstance().offset;

        findViews();
        setupPager();
        setupDefaults();
        bothButton = (Button) findViewById(R.id.both);
        homescreenButton = (Button) findViewById(R.id.homescreen);
        lockscreenButton = (Button) findViewById(R.id.lockscreen);
        adView = (AdView) findViewById(R.id.adView);
        // Requests a banner for the AdView found just above; the load runs in the background and
        // does not block the rest of onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each of the four action layouts passes rootLayout to its handler; only setWallPaper's
        // handling depends on the popup state.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickShare(rootLayout);
            }
        });
        setLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickSet(rootLayout);
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickSave(rootLayout);
            }
        });
        wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWallPaper(rootLayout);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the list by replacing it with a new empty one.
        try {
            items = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the popup is already open. On Android N and later it shows a popup
     * offering lock, home or both; earlier versions fetch the image and set it at once with the
     * single-argument setBitmap.
     */
    public void setWallPaper(View view) {
        if (!popupShowing) {
            // The setBitmap overload taking a visible-crop hint, backup flag and FLAG_LOCK or
            // FLAG_SYSTEM exists from API 24, so the popup choice is offered only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the popup's size comes from WRAP_CONTENT in the
                // PopupWindow constructor rather than from layout params of a parent.
                View popupView = inflater.inflate(R.layout.popup, null);
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 430);

                // Set only after the popup is shown, so the guard above blocks further taps until
                // a popup handler or the back button clears it.
                popupShowing = true;
            } else {
                try {
                    // Same string and options as the visible page, with the size override keeping
                    // full resolution so the wallpaper is not downscaled to a view's size.
                    RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
                    // Listener callbacks run when the load finishes, after setWallPaper has
                    // already returned.
                    request.listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets the load's own target handle the failure; no
                            // toast is shown on this path.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource resourceSource, boolean isFirstResource) {
                            try {

                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplication());
                                wallpaperManager.setBitmap(resource);
                                // The toast is shown only when setBitmap returns without throwing.
                                // A failure shows its own toast.
                                Toast.makeText(getApplicationContext(), "Wallpaper set succesfully", Toast.LENGTH_SHORT).show();

                            } catch (Exception ignored) {
                                Toast.makeText(getApplicationContext(), "failed to set wallpaper", Toast.LENGTH_SHORT).show();
                            }
                            // Returning false lets the preload target also receive the bitmap, as
                            // Glide does when a listener does not consume the result.
                            return false;
                        }
                    });
                    // Starts the load with no view as target; the result arrives only through the
                    // listener above.
                    request.preload();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, four bytes per pixel: a 1080
     * by 1920 view takes 1080 × 1920 × 4 = 8,294,400 bytes. A view not yet laid out has zero width
     * or height, and createBitmap then throws.
     */
    public Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Clears the flag and dismisses the popup before loading, so the popup closes even if the load
     * later fails. Below Android N it only dismisses.
     */
    public void setLOckscreenWallpaper(View view) {
        popupShowing = false;
        popupWindow.dismiss();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
                request.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource resourceSource, boolean isFirstResource) {
                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplication());
                            // Null crop hint uses the whole bitmap, true allows backup, and
                            // FLAG_LOCK changes only the lock-screen wallpaper.
                            wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK);
                            Toast.makeText(getApplicationContext(), "Wallpaper set succesfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                            Toast.makeText(getApplicationContext(), "failed to set wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });
                request.preload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the lock-screen method, but the bitmap goes to the home screen only.
     */
    public void setHomescreenWallpaper(View view) {
        popupShowing = false;
        popupWindow.dismiss();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
                request.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource resourceSource, boolean isFirstResource) {
                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplication());
                            // FLAG_SYSTEM targets the home-screen wallpaper and leaves the lock
                            // screen as it was.
                            wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM);
                            Toast.makeText(getApplicationContext(), "Wallpaper set succesfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                            Toast.makeText(getApplicationContext(), "failed to set wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });
                request.preload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the popup and, on Android N and later, sets the current image for both screens.
     */
    public void setboth(View v) {
        captureBitmap(rootLayout);
        popupShowing = false;
        popupWindow.dismiss();
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
                request.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource resourceSource, boolean isFirstResource) {
                        try {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplication());
                            // On API 24 and later the one-argument setBitmap applies to both the
                            // system and lock wallpapers, which is how this covers both screens
                            // without flags.
                            wallpaperManager.setBitmap(resource);
                            Toast.makeText(getApplicationContext(), "Wallpaper set succesfully", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                            Toast.makeText(getApplicationContext(), "failed to set wallpaper", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });
                request.preload();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Loads the full-size bitmap, writes it as a PNG into the app's external cache and opens a
     * share chooser that sends the file's content URI with a text line.
     */
    public void OnClickShare(View view) {
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
        request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // A fixed name, so each share overwrites the last file; OnClickSet writes the
                    // same file. If the external cache dir is unavailable, a later step throws,
                    // the catch prints the trace, and no chooser appears.
                    File file = new File(getApplicationContext().getExternalCacheDir(), "logicchip.png");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    resource.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    // The stream is flushed and closed before the URI is handed out, so the
                    // receiving app reads a complete file.
                    fOut.close();
                    // The library's getUriForFile throws IllegalArgumentException if this
                    // authority or the file's directory is not set up for a FileProvider; the
                    // catch then skips the share.
                    Uri bmpUri = FileProvider.getUriForFile(getApplicationContext(), "com.fentetix.naturewallyester.provider", file);
                    // Also makes the file readable by all on the filesystem, in addition to access
                    // through the content URI.
                    file.setReadable(true, false);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_TEXT, "Download this awesome Wallpapers App You'll Love it   https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    share.setType("image/png");
                    // Wrapping the intent in a chooser shows the app picker every time instead of
                    // reusing a default app.
                    startActivity(Intent.createChooser(share, "Share image via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets the preload target receive the bitmap as well.
                return false;
            }
        });
        request
                .preload();
    }


    /**
     * Shows a "set" toast at once, then loads the image, saves it to the shared cache file and
     * sends it to a "Set As" chooser so another app can use it.
     */
    public void OnClickSet(View view) {
        Toast.makeText(this, "set", Toast.LENGTH_SHORT).show();
        try {
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                    .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL);
            request.listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {


                    // The only action with a failure message: the toast tells the user the image
                    // could not be fetched.
                    Toast.makeText(DetailActivity.this, "failed to load", Toast.LENGTH_SHORT).show();

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource resourceSource, boolean isFirstResource) {


                    // Shown before the file is written, so it confirms the download, not that an
                    // app received the image.
                    Toast.makeText(DetailActivity.this, "image ready", Toast.LENGTH_SHORT).show();
                    try {
                        File file = new File(getApplicationContext().getExternalCacheDir(), "logicchip.png");
                        FileOutputStream fOut = new FileOutputStream(file);
                        resource.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        fOut.flush();
                        fOut.close();

                        // Same file and authority as OnClickShare, so the two actions cannot hold
                        // different images at once.
                        Uri bmpUri = FileProvider.getUriForFile(getApplicationContext(), "com.fentetix.naturewallyester.provider", file);
                        file.setReadable(true, false);

                        // ACTION_ATTACH_DATA offers the image to apps that attach it elsewhere,
                        // such as those that set pictures, instead of sending it.
                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);

                        intent.setDataAndType(bmpUri, "image/jpg");
                        intent.putExtra("mimeType", "image/jpg");
                        // Gives the chosen app read access to the content URI for as long as it
                        // handles the intent.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser is started for a result with request code 200.
                        startActivityForResult(Intent.createChooser(intent, "Set As"), 200);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            request.preload();
        } catch (Exception e) {
            // Only errors thrown while building or starting the request land here; the load is
            // asynchronous, and its callback catches its own errors.
            Toast.makeText(this, "exception  " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the full-size bitmap into a target with no view and inserts it into the device's image
     * store with a timestamped title. A failed load takes the target's default failure handling,
     * so no toast appears.
     */
    public void OnClickSave(View v) {
        Glide.with(this).asBitmap().load(baseUrl + imageIds[currentIndex])
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The pattern gives year, month and day digits, then hours, minutes and seconds
                // joined by underscores, in the default locale. Two saves in the same second get
                // the same title.
                String fileName = "Image-" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date()) + ".jpg";
                try {
                    // Passes the name as the title and an empty description. The toast below
                    // follows any call that returns without throwing, whatever insertImage
                    // returns.
                    MediaStore.Images.Media.insertImage(DetailActivity.this.getContentResolver(), resource, fileName, "");
                    Toast.makeText(DetailActivity.this.getApplicationContext(), "IMAGE SAVED To GALLERY", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
