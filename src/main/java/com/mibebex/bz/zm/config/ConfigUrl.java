/*
 * Holds the request URLs used across the app as compile-time String constants. They fall into two
 * groups: one built on the HOST prefix under a shared THistoryLuck path, the other under a pk10
 * path on a second host. Query parameters such as count, type, version and date are fixed inside
 * each string. A caller that needs other parameter values has to build its own URL.
 */
package com.mibebex.bz.zm.config;

/**
 * Fields declared in an interface are implicitly public static final, so each string is inlined
 * into callers at compile time, and callers must be rebuilt after a value changes.
 */
public interface ConfigUrl {
    /**
     * The other constants repeat this prefix as literal text rather than concatenating HOST, so
     * changing HOST alone does not move them.
     */
    String HOST = "https://www.01iv.com";
    String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    /**
     * FOURTH_INFO holds exactly the same string as NUM_COUNT; the two are separate constants, so
     * editing one leaves the other as it was.
     */
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
}
