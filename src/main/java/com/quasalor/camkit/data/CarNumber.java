/*
 * Mutable holder for one car number string, null until it is set.
 */
package com.quasalor.camkit.data;

public class CarNumber  {
   private String carNO;
   public String getCarNO(){
       return this.carNO;
   }

   public void setCarNO(String carNO){
       this.carNO = carNO;
   }

}
