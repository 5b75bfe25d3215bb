/*
 * Response wrapper pairing a status code with a StarDetail content object.
 */
package com.meltevik.android.stars;

public class StarDetailDoc {
    public StarDetail content;
    public int code;

}
