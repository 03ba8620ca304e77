package com.amap.api.services.help;

/** Stand-in for AMap search's InputtipsQuery: a keyword and the city to search in. */
public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** The stand-in's tips always lie in the query's city. */
    public void setCityLimit(boolean cityLimit) {
    }
}
