/*
 * Groups the image, video and audio results of one media scan.
 */
package app.remote;

import java.util.ArrayList;

public final class MediaLists {
    public ArrayList images = new ArrayList();
    public ArrayList videos = new ArrayList();
    public ArrayList audios = new ArrayList();
}
