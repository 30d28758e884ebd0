// Plain stand-in for the library class org.colos.ejs.library.utils.VideoUtilClass: no video-capture tool is here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
