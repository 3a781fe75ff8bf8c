/*
 * Movie record holding a release date and a background image as public strings; @Keep stops code
 * shrinking from removing or renaming it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MovieBean {

    public String releaseDate;
    public String bgImage;
}
