package com.appx.core.model;

/**
 * A course as the course list API returns it; Gson fills the fields.
 */
public class CourseModel {

    /**
     * All values are kept as the API's strings, and a key the reply lacks leaves its field null.
     */
    private String id;
    private String courseSlug;
    private String courseName;
    private String courseThumbnail;
    private String isPaid;
    private String folderWiseCourse;
    /**
     * Price and mrp are text; parse them where a number is needed.
     */
    private String price;
    private String mrp;

    public String getId() {
        return id;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    // "0" for a free course.
    public String getIsPaid() {
        return isPaid;
    }

    // "1" for a folder course.
    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }
}
