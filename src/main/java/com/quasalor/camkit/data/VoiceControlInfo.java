/*
 * Holds eighteen independent string fields, KW0 through KW17, each with its own getter and setter.
 * No constructor, validation or link between fields exists. Each field can be set or read on its
 * own and keeps whatever value was last assigned, including null. The only behaviour beyond plain
 * access is toString, which prints all eighteen fields in numeric order.
 */
package com.quasalor.camkit.data;

public class VoiceControlInfo  {
   /**
    * All eighteen fields start as null because only the default constructor exists. Unlike
    * CameraFileModel, no field gets an empty-string default.
    */
   private String KW0;
   private String KW1;
   private String KW2;
   private String KW3;
   private String KW4;
   private String KW5;
   private String KW6;
   private String KW7;
   private String KW8;
   private String KW9;
   private String KW10;
   private String KW11;
   private String KW12;
   private String KW13;
   private String KW14;
   private String KW15;
   private String KW16;
   private String KW17;
   /**
    * Each getter returns its field as stored, so a field that was never set reads as null, not "".
    * Callers that combine several fields must handle null for each one separately.
    */
   public String getKW0(){
       return this.KW0;
   }
   /**
    * Setters take any value, including null or duplicates of another field, without checks.
    */
   public void setKW0(String KW0){
       this.KW0 = KW0;
   }
   public String getKW1(){
       return this.KW1;
   }
   public void setKW1(String KW1){
       this.KW1 = KW1;
   }
   public String getKW2(){
       return this.KW2;
   }
   public void setKW2(String KW2){
       this.KW2 = KW2;
   }
   public String getKW3(){
       return this.KW3;
   }
   public void setKW3(String KW3){
       this.KW3 = KW3;
   }
   public String getKW4(){
       return this.KW4;
   }
   public void setKW4(String KW4){
       this.KW4 = KW4;
   }
   public String getKW5(){
       return this.KW5;
   }
   public void setKW5(String KW5){
       this.KW5 = KW5;
   }
   public String getKW6(){
       return this.KW6;
   }
   public void setKW6(String KW6){
       this.KW6 = KW6;
   }
   public String getKW7(){
       return this.KW7;
   }
   public void setKW7(String KW7){
       this.KW7 = KW7;
   }
   public String getKW8(){
       return this.KW8;
   }
   public void setKW8(String KW8){
       this.KW8 = KW8;
   }
   public String getKW9(){
       return this.KW9;
   }
   public void setKW9(String KW9){
       this.KW9 = KW9;
   }
   public String getKW10(){
       return this.KW10;
   }
   public void setKW10(String KW10){
       this.KW10 = KW10;
   }
   public String getKW11(){
       return this.KW11;
   }
   public void setKW11(String KW11){
       this.KW11 = KW11;
   }
   public String getKW12(){
       return this.KW12;
   }
   public void setKW12(String KW12){
       this.KW12 = KW12;
   }
   public String getKW13(){
       return this.KW13;
   }
   public void setKW13(String KW13){
       this.KW13 = KW13;
   }
   public String getKW14(){
       return this.KW14;
   }
   public void setKW14(String KW14){
       this.KW14 = KW14;
   }
   public String getKW15(){
       return this.KW15;
   }
   public void setKW15(String KW15){
       this.KW15 = KW15;
   }
   public String getKW16(){
       return this.KW16;
   }
   public void setKW16(String KW16){
       this.KW16 = KW16;
   }
   public String getKW17(){
       return this.KW17;
   }
   public void setKW17(String KW17){
       this.KW17 = KW17;
   }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, so it looks the same as the four-letter
        // string "null". Fields appear in order KW0 to KW17.
        return "VoiceControlInfo{" +
                "KW0='" + KW0 + '\'' +
                ", KW1='" + KW1 + '\'' +
                ", KW2='" + KW2 + '\'' +
                ", KW3='" + KW3 + '\'' +
                ", KW4='" + KW4 + '\'' +
                ", KW5='" + KW5 + '\'' +
                ", KW6='" + KW6 + '\'' +
                ", KW7='" + KW7 + '\'' +
                ", KW8='" + KW8 + '\'' +
                ", KW9='" + KW9 + '\'' +
                ", KW10='" + KW10 + '\'' +
                ", KW11='" + KW11 + '\'' +
                ", KW12='" + KW12 + '\'' +
                ", KW13='" + KW13 + '\'' +
                ", KW14='" + KW14 + '\'' +
                ", KW15='" + KW15 + '\'' +
                ", KW16='" + KW16 + '\'' +
                ", KW17='" + KW17 + '\'' +
                '}';
    }
}
