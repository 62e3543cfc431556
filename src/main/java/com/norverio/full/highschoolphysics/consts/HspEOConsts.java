/*
 * Groups string constants used as keys and names, most of them public static and not final. Nearly
 * every value equals its own field name, such as unitsEO holding "unitsEO"; the two exceptions are
 * BETA_UNIT_MODERN_PHYSICS and SHARED_PREFS_FILE. The class has no methods or state beyond these
 * fields, so code reads them directly as HspEOConsts.field.
 */
package com.norverio.full.highschoolphysics.consts;

/**
 * Fields without final can be reassigned by any class at run time and are not compile-time
 * constants, so they cannot serve as switch case labels.
 */
public class HspEOConsts {
    //Entity Objects
    public static String unitsEO = "unitsEO";
    /**
     * Each entity-object key here ends in EO and matches its field name exactly.
     */
    public static String lessonsEO = "lessonsEO";
    public static String definitionsEO = "definitionsEO";
    public static String formulaEO = "formulaEO";
    public static String formulaDetailsEO = "formulaDetailsEO";
    public static String userDetailsEO = "userDetailsEO";
    public static String couponEO = "couponEO";
    public static String couponAuditEO = "couponAuditEO";

    //User Details
    public static String userEmailId = "userEmailId";
    /**
     * If a key's text changes, anything keyed by the old text no longer matches it.
     */
    public static String userDeviceId = "userDeviceId";
    public static String userOS = "userOS";
    public static String userRegisteredDate = "userRegisteredDate";
    public static String validTill = "validTill";
    public static String purchaseTypes = "purchaseTypes";
    public static String accessCount = "accessCount";
    public static String currentKey = "currentKey";

    //Coupon Details
    public static String couponName = "couponName";
    public static String maxCouponCount = "maxCouponCount";
    public static String usedCount = "usedCount";
    public static String validForDays = "validForDays";
    public static String couponValidTill = "couponValidTill";

    //Coupon Audit Details
    public static String couponAppliedDate = "couponAppliedDate";

    //Unit Details
    public static String unitName = "unitName";
    public static String unitDescription = "unitDescription";
    public static String unitImageName = "unitImageName";
    public static String unitImageURL = "unitImageURL";
    public static String unitWikiURL = "unitWikiURL";
    public static String lessons = "lessons";

    //Lesson Details
    public static String lessonName = "lessonName";
    public static String lessonDescription = "lessonDescription";
    public static String lessonImageName = "lessonImageName";
    public static String lessonImageURL = "lessonImageURL";
    public static String lessonWikiURL = "lessonWikiURL";

    //Formula Details
    public static String formulaName = "formulaName";
    public static String formula = "formula";
    public static String formulaType = "formulaType";
    public static String noOfVariables = "noOfVariables";
    public static String formulaDetails = "formulaDetails";

    //Formula Details
    public static String position = "position";
    public static String defaultValue = "defaultValue";
    public static String symbol = "symbol";
    public static String symbolName = "symbolName";

    //Definition Details
    public static String definitionName = "definitionName";
    public static String definition = "definition";
    public static String isGraph = "isGraph";

    //Definition Details
    public static String value = "value";

    public static String alreadyPresent = "alreadyPresent";

    //OS Types
    public static final String ANDROID_OS_VODAFONE = "ANDROID_OS_VODAFONE";
    /**
     * Only this, ANDROID_OS_VODAFONE and ANDROID_OS_REVIEW are final, so Java inlines their
     * literal text into classes that read them; the other OS names are plain mutable fields.
     */
    public static final String ANDROID_OS_SONY = "ANDROID_OS_SONY";
    public static String ANDROID_OS = "ANDROID_OS";
    public static String ANDROID_OS_AMAZON = "ANDROID_OS_AMAZON";
    public static String ANDROID_OS_SAMSUNG = "ANDROID_OS_SAMSUNG";

    //Beta Unit(s)
    public static String BETA_UNIT_MODERN_PHYSICS = "Modern Physics";

    //Graph
    public static String xAxisName = "xAxisName";
    /**
     * GRAPH_SERIES uses upper-case naming but, like xAxisName and yAxisName, repeats its own name
     * as its value.
     */
    public static String yAxisName = "yAxisName";
    public static String GRAPH_SERIES = "GRAPH_SERIES";

    /**
     * One of only two values that differ from their field names: the text is "HSPPrefs", not
     * "SHARED_PREFS_FILE".
     */
    public static String SHARED_PREFS_FILE = "HSPPrefs";
    public static String LESSON_FIRST_VISIT = "LESSON_FIRST_VISIT";
    public static String OPTIONS_FIRST_VISIT = "OPTIONS_FIRST_VISIT";
    public static String FORMULA_FIRST_VISIT = "FORMULA_FIRST_VISIT";
    public static String APP_USAGE_COUNT = "APP_USAGE_COUNT";
    public static String APP_HAS_BEEN_RATED = "APP_HAS_BEEN_RATED";
    public static String APP_WILL_NEVER_BE_RATED = "APP_WILL_NEVER_BE_RATED";

    public static final String ANDROID_OS_REVIEW = "ANDROID_OS_REVIEW";
}
