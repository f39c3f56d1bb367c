/*
 * Static holder of counters and flags shared across the app's activities. MoreApps uses testflag
 * to decide whether to fetch and moreIMG to cache its image URLs.
 */
package com.drabenor.three.salman;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class CC {
    public static ArrayList<String> moreId;
    public static ArrayList<String> moreIMG;
    public static ArrayList<String> splashIMG;
    public static int moreTotal=0;
    public static boolean testflag=true;
    public static int splashTotal=0;
    public static int temp=0;
    public static int counter =0;
    public static  int startAd=0;
    public static int minBig= 7;
    public static int maxBig =9;
    public static boolean flag1=true,flag2=true;
    public static boolean flag=true;
    public static int myCounter=0;
    public static int countadd=0;

    /**
     * Returns a value from min to max inclusive: 7 and 9 give nextInt(3) + 7, so 7, 8 or 9. A max
     * below min makes nextInt throw IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        Log.d(" random value",randomNum+"");
        return randomNum;
    }

    public static int appnextcounter = 2;
    public static int cnt = 1;

    public static int oncreatecounter = 1;
    public static int cntgom = 0;
    public static int cntpg =0;
    public static int cntrog =0;
    public static int cntabout =0;

    public static class Extra {
        public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
        public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
    }
}
