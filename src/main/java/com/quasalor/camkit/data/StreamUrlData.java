/*
 * Holds two live-view link strings, one for movie and one for photo, each null until set. The
 * field names match the tag names compared in StreamUrlXml.handleParse.
 */
package com.quasalor.camkit.data;

public class StreamUrlData {
    private String MovieLiveViewLink;
    private String PhotoLiveViewLink;
    public String getMovieLiveViewLink(){
        return this.MovieLiveViewLink;
    }
    public void setMovieLiveViewLink(String MovieLiveViewLink){
        this.MovieLiveViewLink = MovieLiveViewLink;
    }
    public String getPhotoLiveViewLink(){
        return this.PhotoLiveViewLink;
    }
    public void setPhotoLiveViewLink(String PhotoLiveViewLink){
        this.PhotoLiveViewLink = PhotoLiveViewLink;
    }

}
