/*
 * Mutable holder for one custom stamp string with a getter and setter, null until set.
 */
package com.quasalor.camkit.data;

public class CustomStamp {
   private String customStamp;
   public String getCustomStamp(){
       return this.customStamp;
   }

   public void setCustomStamp(String customStamp){
       this.customStamp = customStamp;
   }

}
