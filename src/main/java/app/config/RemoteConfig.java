/*
 * Turns a server-supplied configuration model, stored as JSON in shared preferences, into typed
 * flags, labels, list positions and URLs for the rest of the app. getConfiguration parses that
 * JSON once into the static cachedConfig and falls back to createDefaultConfiguration when nothing
 * usable is stored. Each accessor below first calls isConfigurationUpdated and returns its own
 * hard-coded literal unless the model's updated marker is exactly "1". Flags are strings compared
 * with "1", numeric values go through Integer.parseInt, and text values are returned as stored or
 * replaced by a literal when AppUtils.isEmpty reports them empty.
 */
package app.config;

import com.appx.core.Appx;
import com.appx.core.model.ApiVersions;
import com.appx.core.model.Authentication;
import com.appx.core.model.Basic;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.Course;
import com.appx.core.model.CurrentAffairs;
import com.appx.core.model.FilterKey;
import com.appx.core.model.FolderCourse;
import com.appx.core.model.JobAlerts;
import com.appx.core.model.PaidCourse;
import com.appx.core.model.Quiz;
import com.appx.core.model.Sections;
import com.appx.core.model.Social;
import com.appx.core.model.StudyMaterial;
import com.appx.core.model.Test;
import com.appx.core.model.TestPass;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

/**
 * All accessors are static and read the shared cachedConfig, so callers need no instance and every
 * caller sees the same parsed model until that field is replaced.
 */
public final class RemoteConfig {

    public static final RemoteConfig instance = new RemoteConfig();

    // Stored values are only used once the configuration is marked as updated; otherwise getters return defaults.
    public static boolean isConfigurationUpdated() {
        // Putting the literal first means a null marker yields false instead of throwing, so a
        // model parsed from JSON without the marker field behaves like one that was never updated;
        // the call also triggers the lazy load on first use.
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    // Lazily loads the configuration saved in preferences, falling back to the built-in defaults.
    public static ConfigurationModel getConfiguration() {
        // Only the first call, or the first one after cachedConfig is set back to null, reads
        // preferences; later calls return the cached object, so preference writes made afterwards
        // are not seen until the field is cleared.
        if(cachedConfig == null) {
            // A missing key yields null, which Gson turns into a null result; malformed JSON makes
            // Gson throw JsonSyntaxException, which reaches the caller and leaves cachedConfig
            // null so the next call tries again.
            cachedConfig = new Gson().fromJson(AppUtils.getPreferences(Appx.context).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            // Handles both an absent key and JSON that parses to null, so after a successful call
            // the cache is never null.
            if(cachedConfig == null) {
                cachedConfig = createDefaultConfiguration();
            }
        }
        return cachedConfig;
    }

    /**
     * Public and mutable: code that stores a fresh model can assign it here directly, or set it to
     * null so getConfiguration reparses the preference on the next access.
     */
    public static ConfigurationModel cachedConfig;

    /**
     * Builds a new model on every call from positional literals, so each argument must stay
     * aligned with the constructor order of its model class; inserting or dropping one shifts
     * every later field. getConfiguration uses it as the fallback when nothing is stored.
     */
    public static ConfigurationModel createDefaultConfiguration() {
        // Whether this fallback counts as updated depends on which argument feeds
        // getConfigurationUpdated; if that is not "1", every accessor below returns its own
        // literal default instead of the values passed here.
        return new ConfigurationModel("", new Authentication("0", "0", "0", "0", "1", "1", "0", "0"),
                new Basic("0", "1", "0", "1", "0", "1", "1", "1", "1", "0", "1", "0", "10", "1", "1", "0", "1",
                        "0", "1", "300", "1", "1", "", "1", "10", "1", "1", "30", "0", "0", "1", "0", "1800", "0", "1", "0",
                        "1", "0", "0", "0", "https://codeeditor.example/code-editor123",
                        "https://codeeditor.example/code-fixer123", "", "0", "0", "0", "", "0", "0", "0", "0", "0", "3000",
                        "0", "0", "1", "0", "7", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                        "https://tempapi.example", "https://website.example", "1", "0", "0", "0", "0", "1", "1", "0",
                        "0", "0", "", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0",
                        "My Courses", "Courses", "BottomMyCourseActivity", "BottomMyCourseActivity", "0", "0", "0", "", "0",
                        "1", "YOUR_RAZORPAY_KEY_ID", "0", "1", "1", "1", "0", "CIRCLE", "0", "0", "0", "0",
                        "https://player.example/", "0", "123456", "0", "0", "0", "0", "", "", "0", "0", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "0", "0", "", "1", "0", "0", "0", "0", "", "0", "0", "3", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "", "api/password-protect-pdf4", "0"), "",
                new Course("0", "0", "100", "1", "0", "1", "1", "0", "0", "0", "0", "1", "0", "0", "Live", "1",
                        "0", "Content", "Content", "0", "1", "0", "0", "0", "1", "0", "0", "1", "Tests", "1", "1", "", "Web",
                        "0", "1", "0", "0", "0", "0", "VOD", "VOD", "0", "0", "0", "0", "0", "1", "1", "1", "0", "0", "0",
                        "120", "120", "0", "0", "1", "0", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "Buy Now", "1", "7",
                        "60", "0", "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "", "0", "1", "0", "1", "0",
                        "0", "0", "0", "0", "1", "1", "http://zoom-hook.example/index.php/developer/dev/player2",
                        "http://zoom-hook.example/index.php/developer/dev/player2",
                        "https://player.example/app-player?isMobile=true", "0", "1", "0", "0"),
                new CurrentAffairs("-1", "0", "-1", "0", "-1", "0", "-1", "0", "-1", "0", "-1", "0",
                        "Videos", "Daily", "Monthly", "Quiz", "PDF", "Bytes"), false,
                "", -1,
                "", new JobAlerts("1", "1", "1", "0", "0", "2", "1", "0", "-1", "Vacancy", "Results",
                        "Admit Card", "Syllabus"),
                new TestPass("0", "39", "", "0"),
                new Quiz("0", "1", "0", "0", "0", "1", "0", "1", "0", "1", "0", "1", "10"), "",
                new Sections("2500", "1", "0", "0"),
                new Social("0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                        "0"),
                new StudyMaterial("1", "E-Books", "0", "0", "1", "Notes", "1", "Books", "0",
                        "Syllabus", "0", "Books", "0", "-1", "-1", "-1", "-1", "-1", "0", "0", "0"),
                new ApiVersions("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1",
                        "1", "1"),
                new Test("0", "0", "0", "0", "1", "1", "0", "0", "0", "0", "0", "1", "Previous Year Papers", "1",
                        "0", "1", "1", "0", "0", "0", "1", "0", "0", "0", "0", "1", "2", "3", "Test Title", "Test PDF",
                        "Test Subjective", "Telegram", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "0", "0", "0",
                        "0", "0", "0", "0", "0"),
                new FilterKey("", "", "", "", "4", "1", "3", "2", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", ""), "", false,
                new PaidCourse("1", "Live", "1", "1", "Content", "0", "0", "Recorded Upcoming", "-1", "1", "Test", "2", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1", "0", "VOD", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1", "0", "Groups", "-1", "0", "Doubts AI", "-1"), new FolderCourse("1", "Live", "0", "1", "Content", "1", "0", "Recorded Upcoming", "-1", "0", "Test", "-1", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1", "0", "Web", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1", "0", "Groups", "-1"));
    }

    /**
     * Off before an update and off when the stored value is empty; only the exact string "1" turns
     * it on, so "true" or " 1" still yields false.
     */
    public static boolean isVpnCheckEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getVPN_CHECK())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getVPN_CHECK());
    }

    /**
     * Reads the social section rather than the basic one; the same exact-"1" rule decides the
     * result.
     */
    public static boolean isNonPaidContentSubscription() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION())) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION());
    }

    /**
     * Default-on flag where the empty check changes the outcome: "" gives true, "1" gives true,
     * and only an explicit other value such as "0" gives false.
     */
    public static boolean isContentWatchButtonShown() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON())) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON());
    }

    /**
     * Returns the stored key unchanged once updated, with no empty check, so callers can receive
     * an empty or absent value from the model rather than the "" fallback.
     */
    public static String getPaidCoursesFilterOneKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY();
    }

    /**
     * Same shape as the first paid-course key getter; only the field read differs.
     */
    public static String getPaidCoursesFilterTwoKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY();
    }

    /**
     * Same shape as the other paid-course key getters.
     */
    public static String getPaidCoursesFilterThreeKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY();
    }

    /**
     * Same shape as the other paid-course key getters; "" before an update.
     */
    public static String getPaidCoursesFilterFourKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * Unlike the paid-course key getters, an empty stored value is normalized to "" before
     * returning.
     */
    public static String getMainTileFilterKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY();
    }

    /**
     * Secondary tile key follows the same normalization as the main tile key.
     */
    public static String getSecondaryMainTileFilterKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY();
    }

    /**
     * Before an update the first four folder keys fall back to "1" through "4" in order, but after
     * an update the stored value is returned as is, so an empty stored key replaces these
     * literals.
     */
    public static String getFolderCoursesFilterOneKey() {
        if(!isConfigurationUpdated()) {
            return "1";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY();
    }

    /**
     * Falls back to "2" only while the configuration is not updated.
     */
    public static String getFolderCoursesFilterTwoKey() {
        if(!isConfigurationUpdated()) {
            return "2";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY();
    }

    /**
     * Falls back to "3" only while the configuration is not updated.
     */
    public static String getFolderCoursesFilterThreeKey() {
        if(!isConfigurationUpdated()) {
            return "3";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY();
    }

    /**
     * Falls back to "4" only while the configuration is not updated.
     */
    public static String getFolderCoursesFilterFourKey() {
        if(!isConfigurationUpdated()) {
            return "4";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * Keys five to eight fall back to "" before an update and skip the empty check afterwards.
     */
    public static String getFolderCoursesFilterFiveKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY();
    }

    /**
     * Same shape as the fifth folder key getter.
     */
    public static String getFolderCoursesFilterSixKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY();
    }

    /**
     * Same shape as the fifth folder key getter.
     */
    public static String getFolderCoursesFilterSevenKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY();
    }

    /**
     * Same shape as the fifth folder key getter.
     */
    public static String getFolderCoursesFilterEightKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY();
    }

    /**
     * The folder-level keys one to eight all normalize an empty stored value to "", matching their
     * not-updated fallback.
     */
    public static String getFolderCoursesFilterFolderOneKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderTwoKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderThreeKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderFourKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderFiveKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderSixKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderSevenKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY();
    }

    /**
     * Same normalization as the first folder-level key.
     */
    public static String getFolderCoursesFilterFolderEightKey() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY();
    }

    /**
     * Positions fall back to -1 both before an update and when empty; otherwise Integer.parseInt
     * runs, so a stored value like "2.0" or " 2" throws NumberFormatException instead of falling
     * back.
     */
    public static int getVideosCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Same parsing rules as the videos position: -1 fallback, integer text required.
     */
    public static int getDailyCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Same parsing rules as the videos position.
     */
    public static int getPdfCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Same parsing rules as the videos position.
     */
    public static int getMonthlyCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Same parsing rules as the videos position.
     */
    public static int getQuizCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Same parsing rules as the videos position.
     */
    public static int getBytesCurrentAffairsPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * Titles fall back to one literal in both the not-updated and the empty case; for example an
     * empty stored title shows as "Videos".
     */
    public static String getVideosInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "Videos";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Videos";
        }
        return getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Falls back to "Daily" under the same two conditions.
     */
    public static String getDailyInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "Daily";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Daily";
        }
        return getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Falls back to "PDF" under the same two conditions.
     */
    public static String getPdfInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "PDF";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) {
            return "PDF";
        }
        return getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Falls back to "Monthly" under the same two conditions.
     */
    public static String getMonthlyInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "Monthly";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Monthly";
        }
        return getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Falls back to "Quiz" under the same two conditions.
     */
    public static String getQuizInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "Quiz";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Quiz";
        }
        return getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Falls back to "Bytes" under the same two conditions.
     */
    public static String getBytesInCurrentAffairsTitle() {
        if(!isConfigurationUpdated()) {
            return "Bytes";
        }
        if(AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Bytes";
        }
        return getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Job alert positions fall back to 0, 1, 2 and -1 for vacancy, result, admit card and
     * syllabus, so before an update the first three take consecutive slots and syllabus takes -1.
     */
    public static int getJobAlertVacancyPosition() {
        if(!isConfigurationUpdated()) {
            return 0;
        }
        if(AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) {
            return 0;
        }
        return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION());
    }

    /**
     * Integer text is required once updated; "1" gives 1, "" gives the fallback 1, and "one"
     * throws NumberFormatException.
     */
    public static int getJobAlertResultPosition() {
        if(!isConfigurationUpdated()) {
            return 1;
        }
        if(AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) {
            return 1;
        }
        return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION());
    }

    /**
     * Falls back to 2 before an update or when empty.
     */
    public static int getJobAlertAdmitCardPosition() {
        if(!isConfigurationUpdated()) {
            return 2;
        }
        if(AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) {
            return 2;
        }
        return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION());
    }

    /**
     * Falls back to -1 before an update or when empty, unlike the other three job alert positions.
     */
    public static int getJobAlertSyllabusPosition() {
        if(!isConfigurationUpdated()) {
            return -1;
        }
        if(AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION());
    }

    /**
     * Study material names have no empty check, so once updated an empty stored name is returned
     * as is rather than "E-Books".
     */
    public static String getEbooksInStudyMaterialName() {
        if(!isConfigurationUpdated()) {
            return "E-Books";
        }
        return getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * The web store and store names share the fallback "Books" but read different fields, so they
     * can differ after an update.
     */
    public static String getWebStoreInStudyMaterialName() {
        if(!isConfigurationUpdated()) {
            return "Books";
        }
        return getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * Same fallback as the web store name, read from its own field.
     */
    public static String getStoreInStudyMaterialName() {
        if(!isConfigurationUpdated()) {
            return "Books";
        }
        return getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * Accepts whole or decimal text: a value with a dot is parsed as a double and floored, so
     * "7.9" gives 7 and "-0.5" gives -1, while "7" goes straight to Integer.parseInt; other
     * non-numeric text still throws NumberFormatException.
     */
    public static int getSliderDelay() {
        if(!isConfigurationUpdated()) {
            return 10;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSLIDER_DELAY())) {
            return 10;
        }
        // The dot test routes decimals away from Integer.parseInt, which would reject them.
        if(getConfiguration().getBasic().getSLIDER_DELAY().contains("."))
            return (int) Math.floor(Double.parseDouble(getConfiguration().getBasic().getSLIDER_DELAY()));
        return Integer.parseInt(getConfiguration().getBasic().getSLIDER_DELAY());
    }

    /**
     * Off unless updated and the basic-section value is exactly "1".
     */
    public static boolean isLatentUiChangesEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getLATENT_UI_CHANGES())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getLATENT_UI_CHANGES());
    }

    /**
     * The pre- and post-purchase dialogs are independent flags, both off by default.
     */
    public static boolean isPrePurchaseDialogDisplayed() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG());
    }

    /**
     * Same rules as the pre-purchase flag, read from its own field.
     */
    public static boolean isPostPurchaseDialogDisplayed() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG());
    }

    /**
     * Default-on, but with no empty check: once updated, an empty or absent value turns it off,
     * because only "1" returns true.
     */
    public static boolean isNewUiInFolderCourses() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES());
    }

    /**
     * Off unless the configuration is updated and the course explore flag is exactly "1".
     */
    public static boolean useCourseExplore() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getCOURSE_EXPLORE())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCOURSE_EXPLORE());
    }

    /**
     * No empty check is needed for a default-off flag: an empty value already fails the "1"
     * comparison and gives the same false.
     */
    public static boolean isPaymentFormShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
    }

    /**
     * Default-off, exact "1" required after an update.
     */
    public static boolean isTestimonialsShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_TESTIMONIALS());
    }

    /**
     * Default-off, exact "1" required after an update.
     */
    public static boolean isSocialsShownInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME());
    }

    /**
     * Read from a separate field from the testimonials-shown flag, so the two can disagree.
     */
    public static boolean isTestimonialDisplay() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getTESTIMONIAL_DISPLAY());
    }

    /**
     * Of the four folder-filter home flags only this one checks for empty, but all four give false
     * for an empty value.
     */
    public static boolean isFolderFilterFourInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFolderFilterOneInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFolderDetailTabOnSliderShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFolderFilterThreeInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFolderFilterTwoInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME());
    }

    /**
     * Reads the course section; off before an update, when empty, or for any value other than "1".
     */
    public static boolean isPdfOpenedBelowVideo() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isHelplineInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getHELPLINE_IN_HOME());
    }

    /**
     * Returns the stored home info text unchanged once updated, which may be empty; "" before an
     * update.
     */
    public static String getInfoInHome() {
        if(!isConfigurationUpdated()) {
            return "";
        }
        return getConfiguration().getBasic().getINFO_IN_HOME();
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVideoSizeShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_VIDEO_SIZE());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isViewCourseIfNotPurchased() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED());
    }

    /**
     * Reads the study material section; default-off.
     */
    public static boolean isStudyMaterialSearchEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH())) {
            return false;
        }
        return "1".equals(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isHorizontalFeaturedFolderCoursesOldUi() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isCourseInstructorShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isCourseFaqShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_COURSE_FAQ())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_COURSE_FAQ());
    }

    /**
     * The three test pass getters are the ones that also test for a missing section object, since
     * getTestPass() is dereferenced; a model without that section falls back instead of throwing
     * NullPointerException here.
     */
    public static boolean isTestPassEnabled() {
        if(!isConfigurationUpdated() || getConfiguration().getTestPass() == null) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_ENABLED())) {
            return false;
        }
        return "1".equals(getConfiguration().getTestPass().getTEST_PASS_ENABLED());
    }

    /**
     * Same guards as the enabled flag: not updated, missing section, or empty value all give
     * false.
     */
    public static boolean isTestPassMandatory() {
        if(!isConfigurationUpdated() || getConfiguration().getTestPass() == null) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_MANDATORY())) {
            return false;
        }
        return "1".equals(getConfiguration().getTestPass().getTEST_PASS_MANDATORY());
    }

    /**
     * Price is text, not a number: "39" when not updated, when the section is missing, or when
     * empty; otherwise the stored string comes back unvalidated, so callers that parse it must
     * handle non-numeric text.
     */
    public static String getTestPassPrice() {
        if(!isConfigurationUpdated() || getConfiguration().getTestPass() == null) {
            return "39";
        }
        if(AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_PRICE())) {
            return "39";
        }
        return getConfiguration().getTestPass().getTEST_PASS_PRICE();
    }

    /**
     * Reads the basic section, not the test pass section, so it needs no null check on
     * getTestPass().
     */
    public static boolean isTestPassTileAfterPurchase() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isAppDetailsInResult() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getAPP_DETAILS_IN_RESULT());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isCombinedInResult() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getCOMBINED_IN_RESULT());
    }

    /**
     * Default-on where the empty check matters: "" keeps it on, and only a non-"1" value turns it
     * off.
     */
    public static boolean isCustomFontInTestSeries() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES())) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES());
    }

    /**
     * Default-on; an empty stored value also keeps it on.
     */
    public static boolean isTestimonialNewUi() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isTestResultShareShown() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isTestResultCombinedQuestions() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isSolutionsOnSubjectiveTestShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isTopScorersEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getTOP_SCORERS_ENABLED());
    }

    /**
     * Independent of the top scorers flag; each is read from its own field.
     */
    public static boolean isNewUiTopScorerEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isTestSeriesPriceShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isMainTileInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getMAIN_TILE_IN_HOME());
    }

    /**
     * Falls back to "My Courses" before an update or when the stored title is empty.
     */
    public static String getMainTileTitleInHome() {
        if(!isConfigurationUpdated()) {
            return "My Courses";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME())) {
            return "My Courses";
        }
        return getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME();
    }

    /**
     * Returns a class-name string for the caller to resolve; falls back to
     * "BottomMyCourseActivity" in both fallback cases, and any other stored text passes through
     * unchecked.
     */
    public static String getMainTileRedirection() {
        if(!isConfigurationUpdated()) {
            return "BottomMyCourseActivity";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getMAIN_TILE_REDIRECTION())) {
            return "BottomMyCourseActivity";
        }
        return getConfiguration().getBasic().getMAIN_TILE_REDIRECTION();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isSecondaryMainTileInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME());
    }

    /**
     * Falls back to "Courses", unlike the primary tile's title fallback.
     */
    public static String getSecondaryMainTileTitleInHome() {
        if(!isConfigurationUpdated()) {
            return "Courses";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME())) {
            return "Courses";
        }
        return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME();
    }

    /**
     * Uses the same fallback class-name string as the primary tile redirection.
     */
    public static String getSecondaryMainTileRedirection() {
        if(!isConfigurationUpdated()) {
            return "BottomMyCourseActivity";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION())) {
            return "BottomMyCourseActivity";
        }
        return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isContactUploadEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_CONTACT_UPLOAD())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_CONTACT_UPLOAD());
    }

    /**
     * Reads the basic section, not the test section.
     */
    public static boolean isSubjectiveTestTopScorersShown() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isRateTeacher() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getRATE_TEACHER());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isTestSeriesListingShownInHome() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME());
    }

    /**
     * Default-on; an empty stored value also keeps it on.
     */
    public static boolean isTestResultNewUpdatedUi() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI())) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isTestSeriesViewDemo() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO());
    }

    /**
     * Default-on; an empty stored value also keeps it on.
     */
    public static boolean isNewTestTitleUi() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getNEW_TEST_TITLE_UI())) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getNEW_TEST_TITLE_UI());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isWaterMarkForVideos() {
        if(!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS());
    }

    /**
     * Falls back to "Test PDF" before an update or when empty.
     */
    public static String getTestPdfTitle() {
        if(!isConfigurationUpdated()) {
            return "Test PDF";
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_PDF_TITLE())) {
            return "Test PDF";
        }
        return getConfiguration().getTest().getTEST_PDF_TITLE();
    }

    /**
     * Falls back to "Test Subjective" before an update or when empty.
     */
    public static String getTestSubjectiveTitle() {
        if(!isConfigurationUpdated()) {
            return "Test Subjective";
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) {
            return "Test Subjective";
        }
        return getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE();
    }

    /**
     * Reads the TEST_TITLE_TITLE field and falls back to "Test Title" before an update or when
     * empty.
     */
    public static String getTestTitle() {
        if(!isConfigurationUpdated()) {
            return "Test Title";
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_TITLE_TITLE())) {
            return "Test Title";
        }
        return getConfiguration().getTest().getTEST_TITLE_TITLE();
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isPlayFromPreviousPosition() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION());
    }

    /**
     * Reads the test section; its literal fallback applies both before an update and when the
     * stored title is empty.
     */
    public static String getTelegramTitle() {
        if(!isConfigurationUpdated()) {
            return "Telegram";
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) {
            return "Telegram";
        }
        return getConfiguration().getTest().getTEST_TELEGRAM_TITLE();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isWebviewInNotification() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION());
    }

    /**
     * Falls back to "CIRCLE" before an update or when empty; any other stored text is passed
     * through unvalidated, independent of whether isCustomTabLayoutEnabled is on.
     */
    public static String getCustomTabLayoutType() {
        if (!isConfigurationUpdated()) {
            return "CIRCLE";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE())) {
            return "CIRCLE";
        }
        return getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE();
    }

    /**
     * Default-on: before an update, or with an empty value, it stays enabled, and only a stored
     * value other than "1" turns it off.
     */
    public static boolean isEmulatorSecurityEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getEMULATOR_SECURITY())) {
            return true;
        }

        return "1".equals(getConfiguration().getBasic().getEMULATOR_SECURITY());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isCustomTabLayoutEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT());
    }

    /**
     * Reads the POWERED_BY_APPX field; default-off.
     */
    public static boolean isPoweredByShown() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getPOWERED_BY_APPX());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isSearchInFolderCourses() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVideoMarkAsComplete() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isVideoQuizEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isEmbedsShownInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME());
    }

    /**
     * The four external-open flags are separate fields, so each link source can be set
     * independently; all are off by default.
     */
    public static boolean isNotificationWebUrlOpenedExternally() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isLiveClassLinkOpenedExternally() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isExternalLinkOpenedFromSlider() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isTileUrlOpenedInExternal() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL());
    }

    /**
     * No empty check: after an update an empty stored tab name is returned as is rather than
     * "Live".
     */
    public static String getLiveName() {
        if (!isConfigurationUpdated()) {
            return "Live";
        }
        return getConfiguration().getCourse().getLIVE_TAB_NAME();
    }

    /**
     * No empty check: after an update an empty stored name is returned as is rather than "Tests".
     */
    public static String getTestTabName() {
        if (!isConfigurationUpdated()) {
            return "Tests";
        }
        return getConfiguration().getCourse().getTEST_TAB_NAME();
    }

    /**
     * Falls back to 0 before an update or when empty; otherwise integer text is required, or
     * Integer.parseInt throws.
     */
    public static int getChatDelay() {
        if (!isConfigurationUpdated()) {
            return 0;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getCHAT_DELAY())) {
            return 0;
        }
        return Integer.parseInt(getConfiguration().getCourse().getCHAT_DELAY());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isPlayInWakelock() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_IN_WAKELOCK());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isChromeGoogleLogin() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN());
    }

    /**
     * Falls back to its literal both before an update and when empty; a stored value is otherwise
     * returned without checks.
     */
    public static String getChromeClientId() {
        if(!isConfigurationUpdated()) {
            return "123456";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getCHROME_CLIENT_ID())) {
            return "123456";
        }
        return getConfiguration().getBasic().getCHROME_CLIENT_ID();
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isChatShownInRecordedVideos() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVideoTimestampEnabled() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getVIDEO_TIMESTAMP())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getVIDEO_TIMESTAMP());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isStartEndLayout() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getSTART_END_LAYOUT())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSTART_END_LAYOUT());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isContentSearchInFolderCourses() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isGridUiInFolderCourses() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isCategorizedFolderUi() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI());
    }

    public static void checkViewDetailsShown() {
        if (!isConfigurationUpdated()) {
            return;
        }
        if("1".equals(getConfiguration().getCourse().getSHOW_VIEW_DETAILS())) {}
    }

    /**
     * Reads the study material section; default-off.
     */
    public static boolean isPdfInStudyMaterial() {
        if(!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL());
    }

    /**
     * Reads the authentication section; default-off.
     */
    public static boolean isAdvancePasswordValidationEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION());
    }

    /**
     * Falls back to the placeholder key literal before an update or when empty, so a real key
     * comes only from an updated stored model.
     */
    public static String getRazorpayKey() {
        if (!isConfigurationUpdated()) {
            return "YOUR_RAZORPAY_KEY_ID";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getRAZORPAY_KEY())) {
            return "YOUR_RAZORPAY_KEY_ID";
        }
        return getConfiguration().getBasic().getRAZORPAY_KEY();
    }

    /**
     * Returns "" when unset or not updated.
     */
    public static String getRazorpayCheckoutName() {
        if (!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME())) {
            return "";
        }
        return getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isRecaptchaOnVideoEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO());
    }

    /**
     * Character limit parsed from text with fallback 100; for example stored "250" gives 250, ""
     * gives 100, and "250.0" throws NumberFormatException.
     */
    public static int getChatCharacterLimit() {
        if (!isConfigurationUpdated()) {
            return 100;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) {
            return 100;
        }
        return Integer.parseInt(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT());
    }

    /**
     * Returns "" when unset, so a caller cannot tell a missing base URL from a configuration that
     * has not been updated.
     */
    public static String getSaveWithPasswordApiBaseUrl() {
        if (!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL())) {
            return "";
        }
        return getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL();
    }

    /**
     * Both fallbacks use the same URL literal, so the result is never a value AppUtils.isEmpty
     * treats as empty.
     */
    public static String getBackupApiUrl() {
        if (!isConfigurationUpdated()) {
            return "https://tempapi.example";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getBACKUP_API_URL())) {
            return "https://tempapi.example";
        }
        return getConfiguration().getBasic().getBACKUP_API_URL();
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isWebviewWideViewport() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isZoomSupportInWebview() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW());
    }

    /**
     * Returns "" when unset or not updated.
     */
    public static String getWebsiteDomainUrl() {
        if (!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getWEBSITE_DOMAIN_URL())) {
            return "";
        }
        return getConfiguration().getBasic().getWEBSITE_DOMAIN_URL();
    }

    /**
     * Chat mode is kept as text and restricted to two values, with "2" as the fallback.
     */
    public static String getDefaultChatModeInLive() {
        if (!isConfigurationUpdated()) {
            return "2";
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE())) {
            return "2";
        }
        // Only the two known modes pass; for example stored "3" or "0" becomes "2", while "1" is
        // returned as is.
        if(!("1".equals(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) || "2".equals(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()))) {
            return "2";
        }
        return getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE();
    }

    /**
     * Falls back to 120 before an update or when empty; otherwise integer text is required.
     */
    public static int getRecordedMaxBufferTime() {
        if (!isConfigurationUpdated()) {
            return 120;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) {
            return 120;
        }
        return Integer.parseInt(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
    }

    /**
     * Default-on; an empty stored value also keeps it on.
     */
    public static boolean isHorizontalFolderFilterOneUi() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI())) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isPreviousLiveHidden() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isReportHiddenInLive() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVideoPopupDisabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getDISABLE_VIDEO_POPUP());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isDateTimeShownInPaidCourseRecordAdapter() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isTelegramTabEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getTELEGRAM_TAB());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isExpiryShownInTestSeries() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES());
    }

    /**
     * Reads the test section; default-off.
     */
    public static boolean isSearchInTestListEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isRedirectToVideoCourseDetail() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL());
    }

    /**
     * Default-on; an empty stored value also keeps it on.
     */
    public static boolean isLinksInLiveChatMessageEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFeedsSharingEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_FEEDS_SHARING())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_FEEDS_SHARING());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isItemLikeEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_ITEM_LIKE())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_ITEM_LIKE());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isPlayProcessingVideos() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS());
    }

    /**
     * The three dynamic link flags read the social section and are independent of one another.
     */
    public static boolean isBooksDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isCourseDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isTestsDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING());
    }

    /**
     * Default-on; an empty stored value also keeps the check on.
     */
    public static boolean isAadhaarCheckOnViewCourse() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
    }

    /**
     * Falls back to its URL literal before an update or when empty; otherwise the stored text is
     * returned without validation.
     */
    public static String getPlayerReferralCode() {
        if (!isConfigurationUpdated()) {
            return "https://player.example/";
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getPLAYER_REFERAL_CODE())) {
            return "https://player.example/";
        }
        return getConfiguration().getBasic().getPLAYER_REFERAL_CODE();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isPlayerZoomInZoomOutEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT());
    }

    /**
     * Returns "" when unset; it is not cross-checked against isBuyUsingBrokerId, so that flag can
     * be on while this is empty.
     */
    public static String getBrokerRedirectUrl() {
        if (!isConfigurationUpdated()) {
            return "";
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getBROKER_REDIRECT_URL())) {
            return "";
        }
        return getConfiguration().getCourse().getBROKER_REDIRECT_URL();
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isBuyUsingBrokerId() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getBUY_USING_BROKER_ID())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getBUY_USING_BROKER_ID());
    }

    /**
     * Falls back to "Buy Now" before an update or when empty.
     */
    public static String getBuyNowText() {
        if (!isConfigurationUpdated()) {
            return "Buy Now";
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getBUY_NOW_TEXT())) {
            return "Buy Now";
        }
        return getConfiguration().getCourse().getBUY_NOW_TEXT();
    }

    /**
     * Demo title has no empty check, so after an update an empty stored title is returned as is,
     * whereas the groups title falls back.
     */
    public static String getFolderCourseDemoTitle() {
        if (!isConfigurationUpdated()) {
            return "Demo";
        }
        return getConfiguration().getFolderCourse().getFC_DEMO_TITLE();
    }

    /**
     * Falls back to "Groups" before an update or when empty.
     */
    public static String getFolderCourseGroupsTitle() {
        if (!isConfigurationUpdated()) {
            return "Groups";
        }
        if(AppUtils.isEmpty(getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) {
            return "Groups";
        }
        return getConfiguration().getFolderCourse().getFC_GROUPS_TITLE();
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isSliderHidden() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getHIDE_SLIDER());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isCardTypeSlider() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getCARD_TYPE_SLIDER());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFeaturedFolderCoursesInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isFeaturedNormalCoursesInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVodCoursesInFolder() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER());
    }

    public static void checkAppCategoryInHome() {
        if (!isConfigurationUpdated()) {
            return;
        }
        if("1".equals(getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME())) {}
    }

    /**
     * Reads a course-section flag; default-off.
     */
    public static boolean isCustomStylePaidCourse() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isVideoDownloadRemoved() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isRefreshComments() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getREFRESH_COMMENTS())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getREFRESH_COMMENTS());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isUnpurchasedCoursesShown() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES());
    }

    /**
     * Default-on with no empty check, so after an update an empty value turns it off.
     */
    public static boolean isAppLogoForSharing() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING());
    }

    /**
     * Reads the course section; default-off.
     */
    public static boolean isDynamicCoursesFilterFix() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isDisableBuyButton() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_BUY_BUTTON())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isBuyShownInFolderFilterCourses() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isPortraitSetOnLandscape() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE());
    }

    /**
     * Default-on; an empty stored value also keeps the heading hidden.
     */
    public static boolean isTestSeriesNameHeadingHidden() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING());
    }

    /**
     * Default-on; an empty stored value also keeps validity enabled.
     */
    public static boolean isCourseValidityEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getCourse().getENABLE_COURSE_VALIDITY())) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getENABLE_COURSE_VALIDITY());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isHideProgressDialogEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG());
    }

    /**
     * Default-off, exact "1" required.
     */
    public static boolean isPdfExportDownloadDisabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD());
    }

    /**
     * Default-on: before an update, or with an empty value, the QR payment option counts as
     * hidden; only a non-"1" stored value shows it.
     */
    public static boolean isQrPaymentHidden() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        if(AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_QR_PAYMENT())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getHIDE_QR_PAYMENT());
    }

}
