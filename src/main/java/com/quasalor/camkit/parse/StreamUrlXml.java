/*
 * Compares an XML tag name against the movie and photo live-view link tag names that StreamUrlData
 * uses as field names.
 */
package com.quasalor.camkit.parse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StreamUrlXml {

    void handleParse(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
         if("MovieLiveViewLink".equals(tag)){

         }else if("PhotoLiveViewLink".equals(tag)){

         }
    }
}
