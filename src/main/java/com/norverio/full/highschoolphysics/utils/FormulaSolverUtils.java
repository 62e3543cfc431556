/*
 * Solves physics equations for one unknown at a time. Each solve method reads the var slots it
 * needs from the EqnBean and switches on getToSolve() to choose which slot to compute. It writes
 * that slot back through its setter, stores a text form of the rearranged equation with
 * setFormulaString, and returns the same bean it was given, so the caller's own object carries the
 * result. Most angle inputs pass through degToRad before Math trigonometry, and
 * inverse-trigonometry results return through radToDeg; a few methods use radians directly. The
 * methods share no mutable state; the only field is the constant G.
 */
package com.norverio.full.highschoolphysics.utils;

import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.consts.PhysicalConstants;

/**
 * Only static members. The helpers sqrt, cuberoot, degToRad and radToDeg sit between the solvers
 * and java.lang.Math, so one change there reaches every solver that calls them.
 */
public class FormulaSolverUtils {

    // gravitational constant without its power of ten
    private static final double G = PhysicalConstants.GRAVITATIONAL_CONSTANT;
    
    /**
     * Rearranges var1 = var2 + var3*var4 for the slot that toSolve names, 1 to 4. All four slots
     * are read up front, so the unknown's own old value is read but not used in its case. Example
     * with toSolve 1: var2 = 5, var3 = 2 and var4 = 3 give 5 + 6 = 11. Cases 3 and 4 divide by
     * var4 or var3; a zero there gives Infinity or NaN from double arithmetic, not an exception.
     */
    public static EqnBean solveVUAT(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();

        // A toSolve outside the handled values reaches default, which changes no slot and leaves
        // the formula null. The same pattern holds in every solver below.
        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = var2 + (var3 * var4)";
                var1=var2 +(var3 * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2:
            {
                formula="var2 = var1 - (var3 * var4)";
                var2=var1 - (var3 * var4);
                eqnBean.setVar2(var2);
                break;
            }
            case 3:
            {
                formula="var3 = (var1 - var2) / (var4)";
                var3=(var1 - var2) / (var4);
                eqnBean.setVar3(var3);
                break;
            }
            case 4:
            {
                formula="var4 = (var1 - var2) / (var3)";
                var4=(var1 - var2) / (var3);
                eqnBean.setVar4(var4);
                break;
            }

            default:
                break;
        }
        // Runs for every branch, default included, so a formula string left on the bean by an
        // earlier call is overwritten with null when toSolve matches no case.
        eqnBean.setFormulaString(formula);
        return eqnBean;

    }
    /**
     * Thin wrapper over Math.sqrt that the solvers use for their roots. A negative argument gives
     * NaN, which then flows into the solved slot instead of raising an error.
     */
    public static double sqrt(double num) {
      return Math.sqrt(num);
    }
    /**
     * Uses Math.pow with exponent 1.0/3. For a negative num Math.pow returns NaN, so cuberoot(-8)
     * is NaN rather than -2, while cuberoot(8) is about 2.
     */
    public static double cuberoot(double num) {
      return (Math.pow(num, 1.0 / 3));
    }  
    /**
     * Degrees to radians. The solvers pass degree inputs through this before Math.sin, Math.cos or
     * Math.tan, so 90 becomes about 1.5708.
     */
    public static double degToRad(double num) {
      return (num*Math.PI/180.0);
    }
    /**
     * Inverse of degToRad. It is applied to the radian results of Math.asin, Math.acos and
     * Math.atan so that solved angles come back in degrees; Math.asin(1) becomes 90.
     */
    public static double radToDeg(double num) {
      return (num*180.0/Math.PI);
    }  
    /**
     * Rearranges var1 = var2*var4 + 0.5*var3*var4^2. Example with toSolve 1: var2 = 2, var3 = 4
     * and var4 = 3 give 6 + 18 = 24. Cases 2 and 3 divide by var4 and by var4 squared, so var4 = 0
     * gives a non-finite result.
     */
    public static EqnBean solveSUAT(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var2 * var4) + (0.5 * var3 * var4 * var4)";
                var1 = (var2 * var4) + (0.5 * var3 * var4 * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula="var2 = (var1 - (0.5 * var3 * var4 * var4)) / var4";
                var2=(var1 - (0.5 * var3 * var4 * var4)) / var4;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula="var3 =  (2 * (var1 - (var2 * var4))) / (var4 * var4)";
                var3=(2 * (var1 - (var2 * var4))) / (var4 * var4);
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                // var4 is a root of 0.5*var3*t^2 + var2*t - var1 = 0, with numerator and
                // denominator both doubled. The + root is tried first. Example: var1 = 4, var2 = 0
                // and var3 = 2 give sqrt(64) = 8, then (0 + 8)/4 = 2, and 0.5*2*4 is indeed 4.
                formula="var4 = ((-2 * var2) + sqrt((4 * var2 * var2) + (8 * var3 * var1))) / (2 * var3)";
                var4=((-2 * var2) + sqrt((4 * var2 * var2) + (8 * var3 * var1))) / (2 * var3);
                // Switches to the - root only when the + root is negative, and swaps the formula
                // text to match. Example: var1 = -4, var2 = 0 and var3 = -2 give (0 + 8)/(-4) =
                // -2, so (0 - 8)/(-4) = 2 is used. NaN from a negative discriminant fails the
                // comparison and is kept, as is NaN from var3 = 0 with var2 positive.
                if(var4<0) {
                  var4=((-2 * var2) - sqrt((4 * var2 * var2) + (8 * var3 * var1))) / (2 * var3);
                  formula="var4 = ((-2 * var2) - sqrt((4 * var2 * var2) + (8 * var3 * var1))) / (2 * var3)";
                }
                eqnBean.setVar4(var4);
                break;
            }
            default:{
                break;
            }
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }

    /**
     * Keeps var1*var2 = var3*var4. Each case divides the product of the other pair by the
     * unknown's partner. Example with toSolve 1: var2 = 2, var3 = 3 and var4 = 4 give 12/2 = 6. A
     * zero partner gives Infinity or NaN.
     */
    public static EqnBean solveConservationOfMomentum(EqnBean eqnBean) {
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1:{
                formula="var1 = (var3 * var4) / var2";
                var1=(var3 * var4) / var2;
                eqnBean.setVar1(var1);
                break;
            }
            case 2:{
                formula="var2 = (var3 * var4) / var1";
                var2=(var3 * var4) / var1;
                eqnBean.setVar2(var2);
                break;
            }
            case 3:{
                formula="var3 = (var1 * var2) / var4";
                var3=(var1 * var2) / var4;
                eqnBean.setVar3(var3);
                break;
            }
            case 4:{
                formula="var4 = (var1 * var2) / var3";
                var4=(var1 * var2) / var3;
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /**
     * Rearranges var1^2 = var2^2 + 2*var3*var4. Cases 1 and 2 take the non-negative square root,
     * so a negative result never comes back, and a negative radicand gives NaN. Example with
     * toSolve 1: var2 = 3, var3 = 2 and var4 = 4 give sqrt(9 + 16) = 5.
     */
    public static EqnBean solveVUAS(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();
        //var1=velfinal
        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = sqrt((var2 * var2) + (2 * var3 * var4))";
                var1=sqrt((var2 * var2) + (2 * var3 * var4));
                eqnBean.setVar1(var1);
                break;
            }
            case 2:
            {
                formula="var2 = sqrt((var1 * var1) - (2 * var3 * var4))";
                var2=sqrt((var1 * var1) - (2 * var3 * var4));
                eqnBean.setVar2(var2);
                break;
            }
            case 3:
            {
                // Cases 3 and 4 share the numerator var1^2 - var2^2 and divide by twice the other
                // factor. Example: var1 = 5, var2 = 3 and var4 = 4 give 16/8 = 2 for var3.
                formula="var3 = ((var1 * var1) - (var2 * var2)) / (2 * var4)";
                var3=((var1 * var1) - (var2 * var2)) / (2 * var4);
                eqnBean.setVar3(var3);
                break;
            }
            case 4:
            {
                formula="var4 = ((var1 * var1) - (var2 * var2)) / (2 * var3)";
                var4=((var1 * var1) - (var2 * var2)) / (2 * var3);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /*
    F=ma
    F=theforce
    m=mass
    a=acc
     */
    public static EqnBean solveTheForce(EqnBean eqnBean){
        // Solves var1 = var2*var3 over three slots; var4 is not read. Example with toSolve 2: var1
        // = 10 and var3 = 5 give 2. Cases 2 and 3 divide by a slot, so a zero there gives a
        // non-finite result.
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();    
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula="var1 = var2 * var3";
                var1=var2 * var3;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula="var2 = var1 / var3";
                var2=var1 / var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula="var3 = var1 / var2";
                var3=var1 / var2;
                eqnBean.setVar3(var3);
                break;
            }        
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /**
     * Rearranges var1*var4 = var2^2*sin(2*var3), with var3 in degrees; the code applies degToRad
     * to 2*var3 although the formula text shows only Sin. Example with toSolve 1: var2 = 10, var3
     * = 45 and var4 = 10 give 100*sin(90°)/10 = 10.
     */
    public static EqnBean solveRange(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula="var1 = (var2 * var2 * Sin(2 * var3)) / var4";
                var1=(var2 * var2 * Math.sin(degToRad(2 * var3))) / var4;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula="var2 = sqrt((var1 * var4) / Sin(2 * var3))";
                var2=sqrt((var1 * var4) / Math.sin(degToRad(2 * var3)));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula="var3 = arcsin(((var1 * var4) / (var2 * var2))) / 2";
                // Math.asin gives radians in [-pi/2, pi/2]. Halving before radToDeg keeps var3
                // within [-45, 45] degrees, so of two angles whose doubles have the same sine only
                // the one in that band is returned. A ratio above 1 gives NaN.
                var3=radToDeg(Math.asin(((var1 * var4) / (var2 * var2))) / 2);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula="var4 = (var2 * var2 * Sin(2 * var3)) / var1";
                var4=(var2 * var2 * Math.sin(degToRad(2 * var3))) / var1;
                eqnBean.setVar4(var4);
                break;
            }      
            default: {
                break;
            }
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /**
     * Rearranges var1*var4 = 2*var2*sin(var3), with var3 in degrees. Example with toSolve 1: var2
     * = 10, var3 = 30 and var4 = 10 give 2*10*0.5/10 = 1. Case 3 returns an angle in [-90, 90]
     * degrees, or NaN when (var1*var4)/(2*var2) lies outside [-1, 1].
     */
    public static EqnBean solveTimePeriod2D(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula="var1 = (2 * var2 * Sin(var3)) / var4";
                var1=(2 * var2 * Math.sin(degToRad(var3))) / var4;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula="var2 = (var1 * var4) / (2 * Sin(var3))";
                var2=(var1 * var4) / (2 * Math.sin((degToRad(var3))));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula="var3 = arcsin((var1 * var4) / (2 * var2))";
                var3=radToDeg(Math.asin((var1 * var4) / (2 * var2)));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula="var4 = (2 * var2 * Sin(var3)) / var1";
                var4=(2 * var2 * Math.sin(degToRad(var3))) / var1;
                eqnBean.setVar4(var4);
                break;
            }      
            default: {
                break;
            }
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;       
    }
    /**
     * Rearranges 2*var1*var4 = var2^2*sin^2(var3), with var3 in degrees; the sine is computed
     * twice inline rather than held in a local. Example with toSolve 1: var2 = 20, var3 = 30 and
     * var4 = 10 give 400*0.25/20 = 5.
     */
    public static EqnBean solveMaxHeight2D(EqnBean eqnBean){
        String formula = null;
        double var1=eqnBean.getVar1();
        double var2=eqnBean.getVar2();
        double var3=eqnBean.getVar3();
        double var4=eqnBean.getVar4();
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula="var1 = (var2 * var2 * Sin(var3) * Sin(var3)) / (2 * var4)";
                var1=(var2 * var2 * Math.sin(degToRad(var3)) * Math.sin(degToRad(var3))) / (2 * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula="var2 = sqrt((2 * var1 * var4) / (Sin(var3) * Sin(var3)))";
                var2=sqrt((2 * var1 * var4) / (Math.sin(degToRad(var3)) * Math.sin(degToRad(var3))));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula="var3 = arcsin(sqrt((2 * var1 * var4) / (var2 * var2)))";
                // The inner sqrt is non-negative, so Math.asin and radToDeg return var3 only
                // within [0, 90] degrees. A ratio above 1 gives NaN.
                var3=radToDeg(Math.asin(sqrt((2 * var1 * var4) / (var2 * var2))));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula="var4 = (var2 * var2 * Sin(var3) * Sin(var3)) / (2 * var1)";
                var4=(var2 * var2 * Math.sin(degToRad(var3)) * Math.sin(degToRad(var3))) / (2 * var1);
                eqnBean.setVar4(var4);
                break;
            }      
            default: {
                break;
            }
        }
        eqnBean.setFormulaString(formula);        
        return eqnBean;
    }
    /**
     * Rearranges var1 = var2*sin(var3), with var3 in degrees. Example with toSolve 1: var2 = 10
     * and var3 = 30 give 5. Case 2 divides by sin(var3), which is 0 at var3 = 0, and case 3
     * returns an angle in [-90, 90].
     */
    public static EqnBean solveTheForceVerticalComponent(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Sin(var3)";
          var1 = var2 * Math.sin(degToRad(var3));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / Sin(var3)";
          var2 = var1 / Math.sin(degToRad(var3));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = arcsin(var1 / var2)";
          var3 = radToDeg(Math.asin(var1 / var2));
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Cosine counterpart of the vertical-component solver: var1 = var2*cos(var3). Example with
     * toSolve 1: var2 = 10 and var3 = 60 give about 5. Case 3 uses Math.acos, so the angle lies in
     * [0, 180] degrees. At var3 = 90 the cosine is a tiny nonzero double, so case 2 returns a huge
     * but finite value.
     */
    public static EqnBean solveTheForceHorizontalComponent(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Cos(var3)";
          var1 = var2 * Math.cos(degToRad(var3));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / Cos(var3)";
          var2 = var1 / Math.cos(degToRad(var3));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = arccos(var1 / var2)";
          var3 = radToDeg(Math.acos(var1 / var2));
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1*var3 = var2^2. Example with toSolve 1: var2 = 4 and var3 = 2 give 8. With toSolve
     * 2, var1 = 8 and var3 = 2 give sqrt(16) = 4, the non-negative root only.
     */
    public static EqnBean solveTheLinearAccelerationCircular(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 * var2) / var3";
          var1 = (var2 * var2) / var3;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt(var1 * var3)";
          var2 = sqrt(var1 * var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var2 * var2) / var1";
          var3 = (var2 * var2) / var1;
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    /**
     * Keeps var1*var4 = var2*var3^2. Example with toSolve 1: var2 = 2, var3 = 3 and var4 = 6 give
     * 18/6 = 3. Case 3 returns the non-negative root, or NaN when (var1*var4)/var2 is negative.
     */
    public static EqnBean solveTheForceCircularWithLinearAcceleration(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 * var3 * var3) / var4";
          var1 = (var2 * var3 * var3) / var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4) / (var3 * var3)";
          var2 = (var1 * var4) / (var3 * var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = sqrt((var1 * var4) / var2)";
          var3 = sqrt((var1 * var4) / var2);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var2 * var3 * var3) / var1";
          var4 = (var2 * var3 * var3) / var1;
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
     
    /**
     * Relates tan(var1) = var2^2/(var3*var4), with the angle var1 in degrees. Example with toSolve
     * 1: var2 = 10, var3 = 10 and var4 = 10 give atan(1) = 45 degrees, and case 2 then returns
     * sqrt(1*100) = 10. Case 1 lies in (-90, 90). Cases 3 and 4 divide by tan(var1), which is 0 at
     * var1 = 0.
     */
    public static EqnBean solveTheBankingEquation(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = arctan(((var2 * var2) / (var3 * var4)))";
          var1 = radToDeg(Math.atan(((var2 * var2) / (var3 * var4))));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt(Tan(var1) * var3 * var4)";
          var2 = sqrt(Math.tan(degToRad(var1)) * var3 * var4);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var2 * var2) / (Tan(var1) * var4)";
          var3 = (var2 * var2) / (Math.tan(degToRad(var1)) * var4);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var2 * var2) / (Tan(var1) * var3)";
          var4 = (var2 * var2) / (Math.tan(degToRad(var1)) * var3);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1 = var2^2*var3. Example with toSolve 1: var2 = 3 and var3 = 2 give 18. With
     * toSolve 2, var1 = 18 and var3 = 2 give sqrt(9) = 3, the non-negative root only.
     */
    public static EqnBean solveTheLinearAccelerationByAngularVelocity(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var2 * var3";
          var1 = var2 * var2 * var3;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt(var1 / var3)";
          var2 = sqrt(var1 / var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var1 / (var2 * var2)";
          var3 = var1 / (var2 * var2);
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Keeps var1 = var2*var3^2*var4. Here var3 and var4 play the roles that var2 and var3 play in
     * solveTheLinearAccelerationByAngularVelocity, with an extra factor var2. Example with toSolve
     * 1: var2 = 2, var3 = 3 and var4 = 1 give 18. Case 3 takes the non-negative root.
     */
    public static EqnBean solveTheForceByAngularVelocity(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var3 * var3 * var4";
          var1 = var2 * var3 * var3 * var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (var3 * var3 * var4)";
          var2 = var1 / (var3 * var3 * var4);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = sqrt(var1 / (var2 * var4))";
          var3 = sqrt(var1 / (var2 * var4));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = var1 / (var2 * var3 * var3)";
          var4 = var1 / (var2 * var3 * var3);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    /**
     * Rearranges var1 = var2*var3*cos(var4), with var4 in degrees. Example with toSolve 1: var2 =
     * 10, var3 = 2 and var4 = 60 give about 10. Case 4 uses Math.acos, so it returns an angle in
     * [0, 180], or NaN when var1/(var2*var3) lies outside [-1, 1].
     */
    public static EqnBean solveTheWorkDone(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var3 * Cos(var4)";
          var1 = var2 * var3 * Math.cos(degToRad(var4));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (var3 * Cos(var4))";
          var2 = var1 / (var3 * Math.cos(degToRad(var4)));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var1 / (var2 * Cos(var4))";
          var3 = var1 / (var2 * Math.cos(degToRad(var4)));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = arccos((var1 / (var2 * var3)))";
          var4 = radToDeg(Math.acos((var1 / (var2 * var3))));
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Keeps var1 = 0.5*var2*var3^2. Example with toSolve 1: var2 = 100 and var3 = 0.2 give 2. With
     * toSolve 3, var1 = 2 and var2 = 100 give sqrt(0.04) = 0.2. Case 3 returns the non-negative
     * root only.
     */
    public static EqnBean solveTheSpringEnergy(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 0.5 * var2 * var3 * var3";
          var1 = 0.5 * var2 * var3 * var3;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (2 * var1) / (var3 * var3)";
          var2 = (2 * var1) / (var3 * var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = sqrt((2 * var1) / var2)";
          var3 = sqrt((2 * var1) / var2);
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    /**
     * Keeps var1 = var2*var3*var4; each other case divides var1 by the product of the two
     * remaining slots. Example: 2*9.8*5 = 98 for toSolve 1, and with toSolve 4, var1 = 98, var2 =
     * 2 and var3 = 9.8 give back 5.
     */
    public static EqnBean solveThePotentialEnergy(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var3 * var4";
          var1 = var2 * var3 * var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (var3 * var4)";
          var2 = var1 / (var3 * var4);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var1 / (var2 * var4)";
          var3 = var1 / (var2 * var4);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = var1 / (var2 * var3)";
          var4 = var1 / (var2 * var3);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1*var4^2 = G*var2*var3 using the class constant G. All four cases use G the same
     * way, so they invert one another. Example with toSolve 1: var2 = var3 = var4 = 1 give var1 =
     * G. Case 4 returns the non-negative root for the distance slot.
     */
    public static EqnBean solveTheGravitationalForce(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (G * var2 * var3) / (var4 * var4)";
          var1 = (G * var2 * var3) / (var4 * var4);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4 * var4) / (G * var3)";
          var2 = (var1 * var4 * var4) / (G * var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 * var4 * var4) / (G * var2)";
          var3 = (var1 * var4 * var4) / (G * var2);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((G * var2 * var3) / (var1))";
          var4 = sqrt((G * var2 * var3) / (var1));
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Keeps var1*var4 = G*var2*var3, the force solver's shape with var4 unsquared. Cases 1 and 4
     * are one expression with var1 and var4 swapped, since each is G*var2*var3 divided by the
     * other. Example: var2 = 2, var3 = 3 and var4 = 6 give var1 = G.
     */
    public static EqnBean solveTheGravitationalPotential(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (G * var2 * var3) / (var4)";
          var1 = (G * var2 * var3) / (var4);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4) / (G * var3)";
          var2 = (var1 * var4) / (G * var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 * var4) / (G * var2)";
          var3 = (var1 * var4) / (G * var2);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (G * var2 * var3) / (var1)";
          var4 = (G * var2 * var3) / (var1);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Rearranges the linear form var1 = var2*(1 - 2*var3/var4). Example with toSolve 1: var2 = 10,
     * var3 = 1 and var4 = 100 give 10*0.98 = 9.8. Case 2 divides by var4 - 2*var3, so var4 =
     * 2*var3 gives a non-finite result.
     */
    public static EqnBean solveTheGravityAtHeight(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2) * (1 - ((2 * var3) / var4))";
          var1 = (var2) * (1 - ((2 * var3) / var4));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4) / (var4 - (2 * var3))";
          var2 = (var1 * var4) / (var4 - (2 * var3));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = -0.5 * (((var4 * var1) / var2) - var4)";
          // From the same relation, var3 = (var2 - var1)*var4/(2*var2), written with -0.5 outside.
          // Example: var1 = 9.8, var2 = 10 and var4 = 100 give -0.5*(98 - 100) = 1.
          var3 = -0.5 * (((var4 * var1) / var2) - var4);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (-2 * var2 * var3) / (var1 - var2)";
          // With the same numbers, -2*10*1/(9.8 - 10) = -20/-0.2 = 100. If var1 equals var2 the
          // denominator is 0.
          var4 = (-2 * var2 * var3) / (var1 - var2);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Rearranges var1 = var2*(1 - var3/var4). Example with toSolve 1: var2 = 10, var3 = 25 and
     * var4 = 100 give 7.5. With toSolve 3, var1 = 7.5 and var2 = 10 give 100 - 75 = 25. Case 4
     * divides by var2 - var1, so equal values give a non-finite result.
     */
    public static EqnBean solveTheGravityAtDepth(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2) * (1 - (var3 / var4))";
          var1 = (var2) * (1 - (var3 / var4));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4) / (var4 - var3)";
          var2 = (var1 * var4) / (var4 - var3);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var4 - ((var4 * var1) / var2))";
          var3 = (var4 - ((var4 * var1) / var2));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var2 * var3) / (var2 - var1)";
          var4 = (var2 * var3) / (var2 - var1);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Relates var1, var2 and var3 through G with scale factors the formula text leaves out. Case 1
     * multiplies the root by 100 and case 3 multiplies by 10000, which is 100 squared, so those
     * two invert each other: squaring case 1 gives var1^2 = G*var2*10000/var3. Case 2 divides by
     * the fixed literal 66739.8 instead of by G.
     */
    public static EqnBean solveTheOrbitalVelocity(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((G * var2) / var3)";
          var1 = sqrt((G * var2) / var3)*100.00;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var1 * var3) / G";
          var2 = (var1 * var1 * var3) / 66739.8;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (G * var2) / (var1 * var1)";
          var3 = ((G * var2) / (var1 * var1))*10000.00;
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Follows the orbital-velocity solver with a factor 2 inside. Case 1 scales by 100 and case 3
     * by 10000, and case 2 divides by the literal 133479.6, twice the 66739.8 used there. Example:
     * for the same var2 and var3, case 1 here returns sqrt(2) times the orbital case 1 result.
     */
    public static EqnBean solveTheEscapeVelocity(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((2 * G * var2) / var3)";
          var1 = sqrt((2*G * var2) / var3)*100.00;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var1 * var3) / (2 * G)";
          var2 = (var1 * var1 * var3) / 133479.6;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (2 * G * var2) / (var1 * var1)";
          var3 = ((2*G * var2) / (var1 * var1))*10000.00;
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Balances var1 + var2*var3*var4 + 0.5*var2*var5^2 against var6 + var2*var3*var7 +
     * 0.5*var2*var8^2; each case isolates one of the eight slots. Example with toSolve 1: var2 =
     * 1, var3 = 10, var4 = 0, var5 = 0, var6 = 100, var7 = 1 and var8 = 0 give 100 + 10 = 110.
     * Case 6 with var1 = 110 and the same other values gives back 100.
     */
    public static EqnBean solveTheBernoullisEquation(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();
      double var7 = eqnBean.getVar7();
      double var8 = eqnBean.getVar8();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var6 + (var2 * var3 * var7) + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - (0.5 * var2 * var5 * var5)";
          var1 = var6 + (var2 * var3 * var7) + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - (0.5 * var2 * var5 * var5);
          eqnBean.setVar1(var1);
          break;
        }
        // var2 multiplies every term except var1 and var6, so case 2 divides var6 - var1 by the
        // bracket of what remains. When those remaining terms cancel, the bracket is 0 and the
        // result is non-finite.
        case 2: {
          formula = "var2 = (var6 - var1) / ((var3 * var4) + (0.5 * var5 * var5) - (var3 * var7) - (0.5 * var8 * var8))";
          var2 = (var6 - var1) / ((var3 * var4) + (0.5 * var5 * var5) - (var3 * var7) - (0.5 * var8 * var8));
          eqnBean.setVar2(var2);
          break;
        }
        // Both var3 terms gather into var2*var3*(var4 - var7), so var4 equal to var7 makes the
        // divisor 0 and the result non-finite.
        case 3: {
          formula = "var3 = (var6 + (0.5 * var2 * var8 * var8) - var1 - (0.5 * var2 * var5 * var5)) / (var2 * (var4 - var7))";
          var3 = (var6 + (0.5 * var2 * var8 * var8) - var1 - (0.5 * var2 * var5 * var5)) / (var2 * (var4 - var7));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var6 + (0.5 * var2 * var8 * var8) - var1 - (0.5 * var2 * var5 * var5) + (var3 * var2 * var7)) / (var2 * var3)";
          var4 = (var6 + (0.5 * var2 * var8 * var8) - var1 - (0.5 * var2 * var5 * var5) + (var3 * var2 * var7)) / (var2 * var3);
          eqnBean.setVar4(var4);
          break;
        }        
        // Cases 5 and 8 solve for a squared slot and return only the non-negative root. The
        // radicand divides by 0.5*var2, so var2 = 0 gives a non-finite value, and a negative
        // radicand gives NaN.
        case 5: {
          formula = "var5 = sqrt((var6 + (var2 * var3 * var7) + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - var1) / (0.5 * var2))";
          var5 = sqrt((var6 + (var2 * var3 * var7) + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - var1) / (0.5 * var2));
          eqnBean.setVar5(var5);
          break;
        }
        case 6: {
          formula = "var6 = var1 + (var2 * var3 * var4) + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - (0.5 * var2 * var8 * var8)";
          var6 = var1 + (var2 * var3 * var4) + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - (0.5 * var2 * var8 * var8);
          eqnBean.setVar6(var6);
          break;
        }
        case 7: {
          formula = "var7 = (var1 + (0.5 * var2 * var5 * var5) - var6 - (0.5 * var2 * var8 * var8) + (var3 * var2 * var4)) / (var2 * var3)";
          var7 = (var1 + (0.5 * var2 * var5 * var5) - var6 - (0.5 * var2 * var8 * var8) + (var3 * var2 * var4)) / (var2 * var3);
          eqnBean.setVar7(var7);
          break;
        }        
        case 8: {
          formula = "var8 = sqrt((var1 + (var2 * var3 * var4) + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - var6) / (0.5 * var2))";
          var8 = sqrt((var1 + (var2 * var3 * var4) + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - var6) / (0.5 * var2));
          eqnBean.setVar8(var8);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Rearranges var1 = var2*sin(var3*var4 + var5). Only the phase var5 passes through degToRad;
     * var3*var4 goes to Math.sin as radians unchanged. Example with toSolve 1: var2 = 2, var3 = 0
     * and var5 = 30 give 2*0.5 = 1.
     */
    public static EqnBean solveTheSHMEquation(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Sin((var3 * var4) + var5)";
          var1 = var2 * Math.sin((var3 * var4) + degToRad(var5));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / Sin((var3 * var4) + var5)";
          var2 = var1 / Math.sin((var3 * var4) + degToRad(var5));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (arcsin(var1 / var2) - var5) / var4";
          // Cases 3 and 4 divide a radian difference by the other factor with no radToDeg, so
          // swapping var3 and var4 swaps the two cases. Math.asin returns the principal value in
          // [-pi/2, pi/2], and |var1/var2| > 1 gives NaN.
          var3 = (Math.asin(var1 / var2) - degToRad(var5)) / var4;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (arcsin(var1 / var2) - var5) / var3";
          var4 = (Math.asin(var1 / var2) - degToRad(var5)) / var3;
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = arcsin(var1 / var2) - (var3 * var4)";
          // Case 5 alone converts its result back to degrees, so var5 comes out in the unit it is
          // read in. Example: var1 = 1, var2 = 2 and var3*var4 = 0 give asin(0.5) = 30 degrees.
          var5 = radToDeg(Math.asin(var1 / var2) - (var3 * var4));
          eqnBean.setVar5(var5);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Rearranges var1 = var2*var3*cos(var3*var4 + var5), with var5 in degrees and var3*var4 in
     * radians. Handles toSolve 1, 2, 4 and 5; any other value reaches default. Example with
     * toSolve 1: var2 = 2, var3 = 3, var4 = 0 and var5 = 60 give 6*0.5 = 3.
     */
    public static EqnBean solveTheSHMVelocity(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var3 * Cos((var3 * var4) + var5)";
          var1 = var2 * var3 * Math.cos((var3 * var4) + degToRad(var5));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (var3 * Cos((var3 * var4) + var5))";
          var2 = var1 / (var3 * Math.cos((var3 * var4) + degToRad(var5)));
          eqnBean.setVar2(var2);
          break;
        }
        case 4: {
          formula = "var4 = (arccos(var1 / (var3 * var2)) - var5) / var3";
          // Math.acos returns radians in [0, pi], so case 4 gives the principal solution only, and
          // case 5 converts its whole difference to degrees.
          var4 = (Math.acos(var1 / (var3 * var2)) - degToRad(var5)) / var3;
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = arccos(var1 / (var2 * var3)) - (var3 * var4)";
          var5 = radToDeg(Math.acos(var1 / (var2 * var3)) - (var3 * var4));
          eqnBean.setVar5(var5);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
  
    
    /**
     * Rearranges var1 = var2*var3^2*sin(var3*var4 + var5), with var5 in degrees and var3*var4 in
     * radians as in the displacement solver. Handles toSolve 1, 2, 4 and 5. Example with toSolve
     * 1: var2 = 1, var3 = 2, var4 = 0 and var5 = 90 give 4.
     */
    public static EqnBean solveTheSHMAcceleration(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * var3 * var3 * Sin((var3 * var4) + var5)";
          var1 = var2 * var3 * var3 * Math.sin((var3 * var4) + degToRad(var5));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (var3 * var3 * Sin((var3 * var4) + var5))";
          var2 = var1 / (var3 * var3 * Math.sin((var3 * var4) + degToRad(var5)));
          eqnBean.setVar2(var2);
          break;
        }
        case 4: {
          formula = "var4 = (arcsin(var1 / (var3 * var3 * var2)) - var5) / var3";
          // The formula text writes the divisor as var3*var3*var2 and the code as var2*var3*var3;
          // the product is the same. The arcsin argument must lie in [-1, 1] or the result is NaN.
          var4 = (Math.asin(var1 / (var2 * var3 * var3)) - degToRad(var5)) / var3;
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = arcsin(var1 / (var2 * var3 * var3)) - (var3 * var4)";
          var5 = radToDeg(Math.asin(var1 / (var2 * var3 * var3)) - (var3 * var4));
          eqnBean.setVar5(var5);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1^2 = var2^2*(var3^2 - var4^2). Each case ends in sqrt, so results are non-negative
     * or NaN. Example with toSolve 1: var2 = 2, var3 = 5 and var4 = 3 give sqrt(4*16) = 8. With
     * toSolve 4, var1 = 8, var2 = 2 and var3 = 5 give sqrt(25 - 16) = 3. When |var4| exceeds
     * |var3|, case 1 gives NaN.
     */
    public static EqnBean solveTheSHMVelocityDisplacement(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((var2 * var2) * ((var3 * var3) - (var4 * var4)))";
          var1 = sqrt((var2 * var2) * ((var3 * var3) - (var4 * var4)));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt((var1 * var1) / ((var3 * var3) - (var4 * var4)))";
          var2 = sqrt((var1 * var1) / ((var3 * var3) - (var4 * var4)));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = sqrt(((var1 * var1) / (var2 * var2)) + (var4 * var4))";
          var3 = sqrt(((var1 * var1) / (var2 * var2)) + (var4 * var4));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((var3 * var3) - ((var1 * var1) / (var2 * var2)))";
          var4 = sqrt((var3 * var3) - ((var1 * var1) / (var2 * var2)));
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
            
    /**
     * Keeps var1*var2 = 2*pi, so the two cases are one expression with the roles swapped. Example:
     * var2 = pi gives var1 = 2.
     */
    public static EqnBean solveTheSHMTimePeriod(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (2 * π) / var2";
          var1 = (2 * Math.PI) / var2;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (2 * π) / var1";
          var2 = (2 * Math.PI) / var1;
          eqnBean.setVar2(var2);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
      
    /**
     * Rearranges var1 = 2*pi*sqrt(var2/var3). Example with toSolve 1: var2 = 4 and var3 = 1 give
     * 4*pi, about 12.57. Case 2 then gives 16*pi^2/(4*pi^2) = 4. Cases 2 and 3 square var1, so its
     * sign does not matter.
     */
    public static EqnBean solveTheSHMTimePeriodWithMass(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (2 * π) * sqrt(var2 / var3)";
          var1 = (2 * Math.PI) * sqrt(var2 / var3);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var1 * var3) / (4 * π * π)";
          var2 = (var1 * var1 * var3) / (4 * Math.PI * Math.PI);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (4 * π * π * var2) / (var1 * var1)";
          var3 = (4 * Math.PI * Math.PI * var2) / (var1 * var1);
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
      
    /**
     * Keeps var1 = 0.5*var2*var3^2*var4^2. var3 and var4 enter alike, so cases 3 and 4 differ only
     * in which one sits in the divisor. Example with toSolve 1: var2 = 2, var3 = 3 and var4 = 1
     * give 9. With toSolve 3, var1 = 9 gives sqrt(18/2) = 3.
     */
    public static EqnBean solveTheSHMPEWithDisplacement(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 0.5 * var2 * var3 * var3 * var4 * var4";
          var1 = 0.5 * var2 * var3 * var3 * var4 * var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (2 * var1) / (var3 * var3 * var4 * var4)";
          var2 = (2 * var1) / (var3 * var3 * var4 * var4);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = sqrt((2 * var1) / (var2 * var4 * var4))";
          var3 = sqrt((2 * var1) / (var2 * var4 * var4));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((2 * var1) / (var2 * var3 * var3))";
          var4 = sqrt((2 * var1) / (var2 * var3 * var3));
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Multiplies the previous form by sin^2(var3*var5 + var6), with var6 in degrees and var3*var5
     * in radians. Handles toSolve 1, 2, 4, 5 and 6. Example with toSolve 1: var2 = 2, var3 = 1,
     * var4 = 3, var5 = 0 and var6 = 90 give 0.5*2*9*1 = 9.
     */
    public static EqnBean solveTheSHMPEWithEquation(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 0.5 * var2 * var3 * var3 * var4 * var4 * Sin((var3* var5) + var6) * Sin((var3* var5) + var6)";
          var1 = 0.5 * var2 * var3 * var3 * var4 * var4 * Math.sin((var3 * var5) + degToRad(var6)) * Math.sin((var3 * var5) + degToRad(var6));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (2 * var1) / (var3 * var3 * var4 * var4 * Sin((var3* var5) + var6) * Sin((var3* var5) + var6))";
          var2 = (2 * var1) / (var3 * var3 * var4 * var4 * Math.sin((var3 * var5) + degToRad(var6)) * Math.sin((var3 * var5) + degToRad(var6)));
          eqnBean.setVar2(var2);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((2 * var1) / (var2 * var3 * var3 * Sin((var3* var5) + var6) * Sin((var3* var5) + var6)))";
          var4 = sqrt((2 * var1) / (var2 * var3 * var3 * Math.sin((var3 * var5) + degToRad(var6)) * Math.sin((var3 * var5) + degToRad(var6))));
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = (arcsin(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - var6) / var3";
          // Cases 5 and 6 undo the squared sine with sqrt first, so only a non-negative sine, and
          // an asin in [0, pi/2], is produced. With the example values, sqrt(18/18) = 1 and asin
          // gives pi/2, which case 6 returns as 90 degrees.
          var5 = (Math.asin(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - degToRad(var6)) / var3;
          eqnBean.setVar5(var5);
          break;
        }
        case 6: {
          formula = "var6 = arcsin(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - (var3 * var5)";
          var6 = radToDeg(Math.asin(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - (var3 * var5));
          eqnBean.setVar6(var6);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Cosine counterpart of the previous solver: var1 = 0.5*var2*var3^2*var4^2*cos^2(var3*var5 +
     * var6), with the same toSolve values and the same degree and radian split. Example with
     * toSolve 1: var2 = 2, var3 = 1, var4 = 3, var5 = 0 and var6 = 0 give 9.
     */
    public static EqnBean solveTheSHMKEWithEquation(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 0.5 * var2 * var3 * var3 * var4 * var4 * Cos((var3* var5) + var6) * Cos((var3* var5) + var6)";
          var1 = 0.5 * var2 * var3 * var3 * var4 * var4 * Math.cos((var3 * var5) + degToRad(var6)) * Math.cos((var3 * var5) + degToRad(var6));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (2 * var1) / (var3 * var3 * var4 * var4 * Cos((var3* var5) + var6) * Cos((var3* var5) + var6))";
          var2 = (2 * var1) / (var3 * var3 * var4 * var4 * Math.cos((var3 * var5) + degToRad(var6)) * Math.cos((var3 * var5) + degToRad(var6)));
          eqnBean.setVar2(var2);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((2 * var1) / (var2 * var3 * var3 * Cos((var3* var5) + var6) * Cos((var3* var5) + var6)))";
          var4 = sqrt((2 * var1) / (var2 * var3 * var3 * Math.cos((var3 * var5) + degToRad(var6)) * Math.cos((var3 * var5) + degToRad(var6))));
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = (arccos(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - var6) / var3";
          // sqrt keeps the cosine non-negative, so Math.acos lands in [0, pi/2]. With the example
          // values acos(1) = 0, and case 6 returns 0 degrees.
          var5 = (Math.acos(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - degToRad(var6)) / var3;
          eqnBean.setVar5(var5);
          break;
        }
        case 6: {
          formula = "var6 = arccos(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - (var3 * var5)";
          var6 = radToDeg(Math.acos(sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4))) - (var3 * var5));
          eqnBean.setVar6(var6);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1^2 = var2^2 + var3^2 + 2*var2*var3*cos(var4), with var4 in degrees. Example with
     * toSolve 1: var2 = 3, var3 = 4 and var4 = 90 give about 5, since cos(90°) comes out as a tiny
     * nonzero double.
     */
    public static EqnBean solveTheSHMCompositionResultant(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((var2 * var2) + (var3 * var3) + (2 * var2 * var3 * Cos(var4)))";
          var1 = sqrt((var2 * var2) + (var3 * var3) + (2 * var2 * var3 * Math.cos(degToRad(var4))));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = -(var3 * Cos(var4)) + sqrt((var3 * var3 * Cos(var4) * Cos(var4)) - ((var3 * var3) - (var1 * var1)))";
          // Treats the relation as a quadratic in var2: -var3*cos(var4) plus the root of
          // var3^2*cos^2(var4) - (var3^2 - var1^2). Example: var1 = 5, var3 = 4 and var4 = 90 give
          // about 0 + sqrt(9) = 3.
          var2 = -(var3 * Math.cos(degToRad(var4))) + sqrt((var3 * var3 * Math.cos(degToRad(var4)) * Math.cos(degToRad(var4))) - ((var3 * var3) - (var1 * var1)));
          // Only a negative + root switches to the - root and swaps the formula text. NaN from a
          // negative discriminant fails the comparison and is kept.
          if(0>var2) {
            var2 = -(var3 * Math.cos(degToRad(var4))) - sqrt((var3 * var3 * Math.cos(degToRad(var4)) * Math.cos(degToRad(var4))) - ((var3 * var3) - (var1 * var1)));
            formula = "var2 = -(var3 * Cos(var4)) - sqrt((var3 * var3 * Cos(var4) * Cos(var4)) - ((var3 * var3) - (var1 * var1)))";          
          }
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = -(var2 * Cos(var4)) + sqrt((var2 * var2 * Cos(var4) * Cos(var4)) - ((var2 * var2) - (var1 * var1)))";
          var3 = -(var2 * Math.cos(degToRad(var4))) + sqrt((var2 * var2 * Math.cos(degToRad(var4)) * Math.cos(degToRad(var4))) - ((var2 * var2) - (var1 * var1)));
          // Same root choice as case 2 with var2 and var3 exchanged, since the relation is
          // symmetric in them.
          if(0>var3) {
            var3 = -(var2 * Math.cos(degToRad(var4))) - sqrt((var2 * var2 * Math.cos(degToRad(var4)) * Math.cos(degToRad(var4))) - ((var2 * var2) - (var1 * var1)));
            formula = "var3 = -(var2 * Cos(var4)) - sqrt((var2 * var2 * Cos(var4) * Cos(var4)) - ((var2 * var2) - (var1 * var1)))";
          }
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = arccos(((var1 * var1) - (var2 * var2) - (var3 * var3)) / (2 * var2 * var3))";
          // Inverts the cosine rule with Math.acos, so the result lies in [0, 180] degrees.
          // Example: var1 = 5, var2 = 3 and var3 = 4 give acos(0) = 90.
          var4 = radToDeg(Math.acos(((var1 * var1) - (var2 * var2) - (var3 * var3)) / (2 * var2 * var3)));
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Relates tan(var1) to var3*sin(var4)/(var2 + var3*cos(var4)), with both angles in degrees.
     * Example with toSolve 1: var2 = 1, var3 = 1 and var4 = 90 give atan(1/1) = 45. Math.atan
     * takes a single ratio, so var1 lies in (-90, 90) whatever the sign of the denominator.
     */
    public static EqnBean solveTheSHMCompositionAngle(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = arctan((var3 * Sin(var4)) / (var2 + (var3 * Cos(var4))))";
          var1 = radToDeg(Math.atan((var3 * Math.sin(degToRad(var4))) / (var2 + (var3 * Math.cos(degToRad(var4))))));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var3 * Sin(var4) / (Tan(var1))) -  (var3 * Cos(var4))";
          // Reverses the example above: var1 = 45, var3 = 1 and var4 = 90 give 1/1 - 0 = 1, up to
          // rounding. var1 = 0 makes the tangent 0 and the quotient non-finite.
          var2 = ((var3 * Math.sin(degToRad(var4))) / (Math.tan(degToRad(var1)))) - (var3 * Math.cos(degToRad(var4)));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var2 * Tan(var1)) / (Sin(var4) - (Tan(var1) * Cos(var4)))";
          // From tan(var1)*(var2 + var3*cos(var4)) = var3*sin(var4), var3 is gathered on one side.
          // When sin(var4) equals tan(var1)*cos(var4), the divisor is 0.
          var3 = (var2 * Math.tan(degToRad(var1))) / (Math.sin(degToRad(var4)) - (Math.tan(degToRad(var1)) * Math.cos(degToRad(var4))));
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Relates an angle var1 in degrees to its tangent var2. Example: var2 = 1 gives var1 = 45, and
     * var1 = 45 gives var2 of about 1. At var1 = 90 the tangent is a very large finite double, not
     * infinity.
     */
    public static EqnBean solveTheFrictionalForce(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = arctan(var2)";
          var1 = radToDeg(Math.atan(var2));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = Tan(var1)";
          var2 = Math.tan(degToRad(var1));
          eqnBean.setVar2(var2);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Rearranges var1 = var2*sin(var3*var4 - var5*var6), with the whole argument in radians; no
     * degToRad or radToDeg appears in this method. Example with toSolve 1: var2 = 2, var3*var4 =
     * pi/2 and var5*var6 = 0 give 2.
     */
    public static EqnBean solveTheWavesOnAString(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Sin(((var3 * var4) - (var5 * var6)))";
          var1 = var2 * Math.sin(((var3 * var4) - (var5 * var6)));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / Sin(((var3 * var4) - (var5 * var6)))";
          var2 = var1 / Math.sin(((var3 * var4) - (var5 * var6)));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (arcsin(var1 / var2) + (var5 * var6)) / var4";
          // Cases 3 to 6 share asin(var1/var2), the principal value in [-pi/2, pi/2], then isolate
          // one factor of a product. |var1/var2| > 1 gives NaN, and a zero divisor gives a
          // non-finite result.
          var3 = (Math.asin(var1 / var2) + (var5 * var6)) / var4;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (arcsin(var1 / var2) + (var5 * var6)) / var3";
          var4 = (Math.asin(var1 / var2) + (var5 * var6)) / var3;
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = ((var3 * var4) - arcsin(var1 / var2)) / var6";
          var5 = ((var3 * var4) - Math.asin(var1 / var2)) / var6;
          eqnBean.setVar5(var5);
          break;
        }
        case 6: {
          formula = "var6 = ((var3 * var4) - arcsin(var1 / var2)) / var5";
          var6 = ((var3 * var4) - Math.asin(var1 / var2)) / var5;
          eqnBean.setVar6(var6);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1^2 = var2/var3. Example with toSolve 1: var2 = 100 and var3 = 4 give 5. With
     * toSolve 3, var1 = 5 and var2 = 100 give 4.
     */
    public static EqnBean solveTheWavesVelocityOnAString(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      //v=sqrt(tension/massperledecule)
      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt(var2 / var3)";
          var1 = sqrt(var2 / var3);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 * var1 * var3";
          var2 = var1 * var1 * var3;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var2 / (var1 * var1)";
          var3 = var2 / (var1 * var1);
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }

    /**
     * Keeps var1 = 2*pi^2*var2*var3*var4^2*var5^2. var4 and var5 are both squared, so cases 4 and
     * 5 mirror each other and return non-negative roots. Example with toSolve 1: var2 = var3 =
     * var4 = var5 = 1 give 2*pi^2, about 19.74.
     */
    public static EqnBean solveTheWavePower(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 2 * π * π * var2 * var3 * var4 * var4 * var5 * var5";
          var1 = 2 * Math.PI * Math.PI * var2 * var3 * var4 * var4 * var5 * var5;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (2 * π * π * var3 * var4 * var4 * var5 * var5)";
          var2 = var1 / (2 * Math.PI * Math.PI * var3 * var4 * var4 * var5 * var5);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var1 / (2 * π * π * var2 * var4 * var4 * var5 * var5)";
          var3 = var1 / (2 * Math.PI * Math.PI * var2 * var4 * var4 * var5 * var5);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = sqrt(var1 / (2 * π * π * var2 * var3 * var5 * var5))";
          var4 = sqrt(var1 / (2 * Math.PI * Math.PI * var2 * var3 * var5 * var5));
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = sqrt(var1 / (2 * π * π * var2 * var3 * var4 * var4))";
          var5 = sqrt(var1 / (2 * Math.PI * Math.PI * var2 * var3 * var4 * var4));
          eqnBean.setVar5(var5);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
    /**
     * Keeps var1*((var2 + var3) - var6) = var5*((var2 + var3) - var4), so var2 and var3 appear
     * only as their sum. Example with toSolve 1: var2 = 340, var3 = 0, var4 = -10, var6 = 10 and
     * var5 = 330 give 330*350/330 = 350.
     */
    public static EqnBean solveTheDopplerEffect(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();

      //u=velocityofsoundinmedium v1=velocityofsourcerelativetomedium v2=velocityofobserverrelativetomedium F1=frequencymeasuredbyobserver F2=frequencyapplied to sorce T1=wavelength measured by the observer 
      switch (eqnBean.getToSolve()) {
          case 1: {
              formula = "var1 = (((var2 + var3) - var4) / ((var2 + var3) - var6)) * var5";
              var1 = (((var2 + var3) - var4) / ((var2 + var3) - var6)) * var5;
              eqnBean.setVar1(var1);
              break;
          }
          case 2: {
              // Cases 2 and 3 solve for parts of the same sum, so they are one formula with var2
              // and var3 swapped. Both divide by var1 - var5, which is 0 when var1 equals var5.
              formula = "var2 = ((var5 * (var3 - var4)) - (var1 * (var3 - var6))) / (var1 - var5)";
              var2 = ((var5 * (var3 - var4)) - (var1 * (var3 - var6))) / (var1 - var5);
              eqnBean.setVar2(var2);
              break;
          }
          case 3: {
              formula = "var3 = ((var5 * (var2 - var4)) - (var1 * (var2 - var6))) / (var1 - var5)";
              var3 = ((var5 * (var2 - var4)) - (var1 * (var2 - var6))) / (var1 - var5);
              eqnBean.setVar3(var3);
              break;
          }
          case 4: {
              formula = "var4 = ((var5 * (var2 + var3)) - (var1 * (var2 + var3 - var6))) / var5";
              // Case 4 is var2 + var3 - var1*(var2 + var3 - var6)/var5 written over var5. With the
              // example values it gives 340 - 350*330/330 = -10.
              var4 = ((var5 * (var2 + var3)) - (var1 * (var2 + var3 - var6))) / var5;
              eqnBean.setVar4(var4);
              break;
          }
          case 5: {
              formula = "var5 = (((var2 + var3) - var6) / ((var2 + var3) - var4)) * var1";
              var5 = (((var2 + var3) - var6) / ((var2 + var3) - var4)) * var1;
              eqnBean.setVar5(var5);
              break;
          }
          case 6: {
              formula = "var6 = ((var1 * (var2 + var3)) - (var5 * (var2 + var3 - var4))) / var1";
              var6 = ((var1 * (var2 + var3)) - (var5 * (var2 + var3 - var4))) / var1;
              eqnBean.setVar6(var6);
              break;
          }

          default:
              break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
  
    /**
     * Keeps var1^2 = var2*var3/var4. Example with toSolve 1: var2 = 4, var3 = 9 and var4 = 1 give
     * sqrt(36) = 6. With toSolve 4, var1 = 6 gives 36/36 = 1. Cases 2 and 3 are one expression
     * with var2 and var3 swapped.
     */
    public static EqnBean solveTheVelocityOfSoundInAir(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

    //v=velocity of sound in air...v=sqrt(yRT/M)V=velocity of sound in air~337m/s
    //y=cp/cv, R=universal gas constant, T=temperature in kelvin, M=molar mass of air 
    switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((var2 * var3) / var4)";
          var1 = sqrt((var2 * var3) / var4);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var1 * var4) / var3";
          var2 = (var1 * var1 * var4) / var3;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 * var1 * var4) / var2";
          var3 = (var1 * var1 * var4) / var2;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var2 * var3) / (var1 * var1)";
          var4 = (var2 * var3) / (var1 * var1);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }
  
    /**
     * Keeps the linear form var1 = var2*(1 + var3/546), with 546 a literal in all three cases.
     * var3 is a double, so var3/546 is floating-point division. Example with toSolve 1: var2 = 330
     * and var3 = 273 give 330*1.5 = 495. With toSolve 3, var1 = 495 and var2 = 330 give 819 - 546
     * = 273.
     */
    public static EqnBean solveTheVelocityOfSoundWithTemp(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
    //Vt=V0*(1+(T/546)) ... T=in degree celcius V0=velocity at 0'c
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * (1 + (var3 / 546))";
          var1 = var2 * (1 + (var3 / 546));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (1 + (var3 / 546))";
          var2 = var1 / (1 + (var3 / 546));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = ((546 * var1) / var2) - 546";
          var3 = ((546 * var1) / var2) - 546;
          eqnBean.setVar3(var3);
          break;
        }
        

        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }
    
  
    /**
     * Keeps 2*var1*var3*var4 = var2^2. Example with toSolve 1: var2 = 10, var3 = 1 and var4 = 50
     * give 100/100 = 1. Cases 3 and 4 mirror each other, and case 2 returns the non-negative root.
     */
    public static EqnBean solveTheIntensityOfSound(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
    //I=(P^2)/2(density)(velocity) ... P=amplitude of pressure wave
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 * var2) / (2 * var3 * var4)";
          var1 = (var2 * var2) / (2 * var3 * var4);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt(2 * var1 * var3 * var4)";
          var2 = sqrt(2 * var1 * var3 * var4);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var2 * var2) / (2 * var1 * var4)";
          var3 = (var2 * var2) / (2 * var1 * var4);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var2 * var2) / (2 * var1 * var3)";
          var4 = (var2 * var2) / (2 * var1 * var3);
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * var1 is twice var2. var1 is a double, so var1 / 2 in case 2 is floating-point division: 5
     * gives 2.5.
     */
    public static EqnBean solveTheRadiusOfCurvatureFocalLength(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 2 * var2";
          var1 = 2 * var2;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / 2";
          var2 = var1 / 2;
          eqnBean.setVar2(var2);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Relates var1 to 360/var2 - 1. The slots are doubles, so var2 = 60 gives 5 and var2 = 70
     * gives about 4.14, with no rounding to a whole count. var1 = -1 makes case 2 divide by 0.
     */
    public static EqnBean solveTheImagesInInclinedMirrors(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (360 / var2) - 1";
          var1 = (360 / var2) - 1;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = 360 / (var1 + 1)";
          var2 = 360 / (var1 + 1);
          eqnBean.setVar2(var2);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }
    
    /**
     * Keeps 1/var1 + 1/var2 = 2/var3 by working in reciprocals. Example with toSolve 3: var1 = 30
     * and var2 = 60 give 2/0.05 = 40. With toSolve 1, var2 = 60 and var3 = 40 give 1/(0.05 -
     * 0.0167) = 30. A zero slot inside a reciprocal gives Infinity, which then carries through.
     */
    public static EqnBean solveTheUVR(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 1 / ((2/var3) - (1/var2))";
          var1 = 1 / ((2/var3) - (1/var2));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = 1 / ((2/var3) - (1/var1))";
          var2 = 1 / ((2/var3) - (1/var1));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = 2 / ((1/var1) + (1/var2))";
          var3 = 2 / ((1/var1) + (1/var2));
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps 1/var1 + 1/var2 = 1/var3, the previous shape without the factor 2. Example with
     * toSolve 3: var1 = 30 and var2 = 60 give 1/0.05 = 20. With toSolve 1, var2 = 60 and var3 = 20
     * give 1/(0.05 - 0.0167) = 30.
     */
    public static EqnBean solveTheUVF(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 1 / ((1/var3) - (1/var2))";
          var1 = 1 / ((1/var3) - (1/var2));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = 1 / ((1/var3) - (1/var1))";
          var2 = 1 / ((1/var3) - (1/var1));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = 1 / ((1/var1) + (1/var2))";
          var3 = 1 / ((1/var1) + (1/var2));
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var4*sin(var1) = var3*sin(var2), with both angles in degrees. Example with toSolve 1:
     * var2 = 90, var3 = 1 and var4 = 2 give asin(0.5) = 30. When the sine ratio in case 1 or case
     * 2 exceeds 1, Math.asin gives NaN, and the angles lie in [-90, 90].
     */
    public static EqnBean solveTheSnellsFormula(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = arcsin(((var3 / var4) * Sin(var2)))";
          var1 = radToDeg(Math.asin((var3 / var4) * Math.sin(degToRad(var2))));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = arcsin(((var4 / var3) * Sin(var1)))";
          var2 = radToDeg(Math.asin((var4 / var3) * Math.sin(degToRad(var1))));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (Sin(var1) / Sin(var2)) * var4";
          var3 = (Math.sin(degToRad(var1)) / Math.sin(degToRad(var2))) * var4;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (Sin(var2) / Sin(var1)) * var3";
          var4 = (Math.sin(degToRad(var2)) / Math.sin(degToRad(var1))) * var3;
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Linear relation var1 + var4 = var2 + var3; each case moves terms across. Example with
     * toSolve 1: var2 = 50, var3 = 40 and var4 = 60 give 30.
     */
    public static EqnBean solveTheAngleOfDeviation(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 + var3 - var4";
          var1 = var2 + var3 - var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 - var3 + var4";
          var2 = var1 - var3 + var4;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var1 - var2 + var4";
          var3 = var1 - var2 + var4;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = var2 + var3 - var1";
          var4 = var2 + var3 - var1;
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }
    /**
     * Case 1 is the full sine ratio with var2 and var3 in degrees: var2 = 60 and var3 = 60 give
     * sin(60°)/sin(30°), about 1.732. Cases 2 and 3 use the linear form var3 = (var1 - 1)*var2, so
     * they do not reproduce case 1 exactly. Example: var1 = 1.5 and var2 = 10 give var3 = 5.
     */
    public static EqnBean solveTheAngleOfMinimumDeviation(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (Sin((var2 + var3) / 2)) / Sin(var2 / 2)";
          var1 = (Math.sin(degToRad((var2 + var3) / 2)))/(Math.sin(degToRad(var2 / 2)));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var3 / (var1 - 1); if var2 is small";
          var2 = var3 / (var1 - 1);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 - 1) * var2; if var2 is small";
          var3 = (var1 - 1) * var2;
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * From cases 1 and 3, var1*var4*(var5 - var2) = var3*var2*(var5 - var4). Example: var2 = 2,
     * var3 = 1, var4 = 3 and var5 = 4 give var1 = 2/6 = 1/3. The same numbers satisfy every case:
     * case 2 gives 2, case 3 gives 1, case 4 gives 3 and case 5 gives 4.
     */
    public static EqnBean solveTheUVRRefraction(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var3 * var2 * (var5 - var4)) / (var4 * (var5 - var2))";
          var1 = (var3 * var2 * (var5 - var4)) / (var4 * (var5 - var2));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4 * var5) / ((var3 * var5) + (var1 * var4) - (var3 * var4))";
          var2 = (var1 * var4 * var5) / ((var3 * var5) + (var1 * var4) - (var3 * var4));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 * var4 * (var5 - var2)) / (var2 * (var5 - var4))";
          var3 = (var1 * var4 * (var5 - var2)) / (var2 * (var5 - var4));
          eqnBean.setVar3(var3);
          break;
        }        
        case 4: {
          formula = "var4 =  (var3 * var2 * var5) / ((var1 * var5) + (var3 * var2) - (var1 * var2))";
          var4 =  (var3 * var2 * var5) / ((var1 * var5) + (var3 * var2) - (var1 * var2));
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = (var2 * var4 * (var1 - var3)) / ((var1 * var4) - (var3 * var2))";
          var5 = (var2 * var4 * (var1 - var3)) / ((var1 * var4) - (var3 * var2));
          eqnBean.setVar5(var5);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var1*var4*var5 = var2*var3. Example with toSolve 1: var2 = 6, var3 = 2, var4 = 3 and
     * var5 = 2 give 12/6 = 2.
     */
    public static EqnBean solveTheLensMagnification(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 * var3) / (var4 * var5)";
          var1 = (var2 * var3) / (var4 * var5);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * var4 * var5) / var3";
          var2 = (var1 * var4 * var5) / var3;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var1 * var4 * var5) / var2";
          var3 = (var1 * var4 * var5) / var2;
          eqnBean.setVar3(var3);
          break;
        }        
        case 4: {
          formula = "var4 = (var2 * var3) / (var1 * var5)";
          var4 = (var2 * var3) / (var1 * var5);
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = (var2 * var3) / (var1 * var4)";
          var5 = (var2 * var3) / (var1 * var4);
          eqnBean.setVar5(var5);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var1 = (var2 - var3)/(var2 - var4). Example with toSolve 1: var2 = 10, var3 = 4 and
     * var4 = 7 give 6/3 = 2. Case 2 with var1 = 2 gives (14 - 4)/1 = 10, case 3 gives 4 and case 4
     * gives 7. var1 = 1 makes case 2 divide by 0, and var1 = 0 does so in case 4.
     */
    public static EqnBean solveTheLensMagnificationWhenRadiusIsGiven(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 - var3) / (var2 - var4)";
          var1 = (var2 - var3) / (var2 - var4);
          eqnBean.setVar1(var1);
          break;
        }        
        case 2: {
          formula = "var2 = ((var1 * var4) - var3) / (var1 - 1)";
          var2 = ((var1 * var4) - var3) / (var1 - 1);
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var2 - (var1 * (var2 - var4))";
          var3 = var2 - (var1 * (var2 - var4));
          eqnBean.setVar3(var3);
          break;
        }        
        case 4: {
          formula = "var4 = ((var2 * (var1 - 1)) + var3) / var1";
          var4 = ((var2 * (var1 - 1)) + var3) / var1;
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps 1/var1 = 1/var2 + 1/var3. Example with toSolve 1: var2 = 20 and var3 = 20 give 1/0.1 =
     * 10. With toSolve 2, var1 = 10 and var3 = 20 give 1/(0.1 - 0.05) = 20.
     */
    public static EqnBean solveTheLensMakerForThinLens(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = 1 / ((1/var3) + (1/var2))";
          var1 = 1 / ((1/var3) + (1/var2));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = 1 / ((1/var1) - (1/var3))";
          var2 = 1 / ((1/var1) - (1/var3));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = 1 / ((1/var1) - (1/var2))";
          var3 = 1 / ((1/var1) - (1/var2));
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Angles var3 and var4 are in degrees. Case 1 divides by zero-like tiny values when var4 is
     * near 90, and case 2 when var3 = var4.
     */
    public static EqnBean solveTheLateralShift(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Sin(var3 - var4) / Cos(var4)";
          // Example: var2 = 10, var3 = 60 and var4 = 30 give sin(30°)*10/cos(30°), about 5.77. The
          // product comes before the division, which matches the formula text up to rounding.
          var1 = Math.sin(degToRad(var3 - var4)) * var2 / Math.cos(degToRad(var4));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * Cos(var4)) / Sin(var3 - var4)";
          var2 = (var1 * Math.cos(degToRad(var4))) / Math.sin(degToRad(var3 - var4));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = arcsin((var1 * Cos(var4)) / var2) + var4";
          // Math.asin gives the angle difference in radians, var4 is converted so that both terms
          // add in radians, and the sum is converted back once. With var1 = 5.77, var2 = 10 and
          // var4 = 30 this gives about 60. A ratio outside [-1, 1] gives NaN.
          var3 = radToDeg(Math.asin((var1 * Math.cos(degToRad(var4))) / var2) + degToRad(var4));
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var1 = (1 - var2/var3)*var4. Example with toSolve 1: var2 = 1, var3 = 1.5 and var4 = 9
     * give 9/3 = 3. Case 2 returns 1, case 3 returns 1.5 and case 4 returns 9. var1 equal to var4
     * zeroes the divisor in case 3, and var2 equal to var3 does so in case 4.
     */
    public static EqnBean solveTheApparentShift(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (1 - (var2 / var3)) * var4";
          var1 = (1 - (var2 / var3)) * var4;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (1 - (var1 / var4)) * var3";
          var2 = (1 - (var1 / var4)) * var3;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = var2 / (1 - (var1 / var4))";
          var3 = var2 / (1 - (var1 / var4));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = var1 / (1 - (var2 / var3))";
          var4 = var1 / (1 - (var2 / var3));
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var1*(var4 - 1) = var2 - var3. Example with toSolve 1: var2 = 1.52, var3 = 1.50 and
     * var4 = 1.51 give 0.02/0.51, about 0.039. var4 = 1 makes case 1 divide by 0, and var1 = 0
     * does so in case 4.
     */
    public static EqnBean solveTheDispersivePower(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (var2 - var3) / (var4 - 1)";
          var1 = (var2 - var3) / (var4 - 1);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (var1 * (var4 - 1)) + var3";
          var2 = (var1 * (var4 - 1)) + var3;
          eqnBean.setVar2(var2);
          break;
        }        
        case 3: {
          formula = "var3 = var2 - (var1 * (var4 - 1))";
          var3 = var2 - (var1 * (var4 - 1));
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = ((var2 - var3) / var1) + 1";
          var4 = ((var2 - var3) / var1) + 1;
          eqnBean.setVar4(var4);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Keeps var1 = var2*cos^2(var3), with var3 in degrees. Example with toSolve 1: var2 = 8 and
     * var3 = 60 give 8*0.25 = 2. With toSolve 3, var1 = 2 and var2 = 8 give acos(0.5) = 60. sqrt
     * keeps case 3 within [0, 90] degrees, and var1/var2 above 1 gives NaN.
     */
    public static EqnBean solveTheMalusLaw(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    
     switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = var2 * Cos(var3) * Cos(var3)";
          var1 = Math.cos(degToRad(var3)) * var2 * Math.cos(degToRad(var3));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = var1 / (Cos(var3) * Cos(var3))";
          var2 = var1 / (Math.cos(degToRad(var3)) * Math.cos(degToRad(var3)));
          eqnBean.setVar2(var2);
          break;
        }        
        case 3: {
          formula = "var3 = arccos(sqrt(var1 / var2))";
          var3 = radToDeg(Math.acos(sqrt(var1 / var2)));
          eqnBean.setVar3(var3);
          break;
        }
        default:
            break;
    }
    eqnBean.setFormulaString(formula);
    return eqnBean;
    }

    /**
     * Linear pair var1 = 32 + 1.8*var2. Example: var2 = 100 gives 212, var1 = 212 gives back 100,
     * and -40 maps to itself.
     */
    public static EqnBean solveTheFahrenheitCelsius(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = 32 + (1.8 * var2)";
                var1 = 32 + (1.8 * var2);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var1 - 32) / 1.8";
                var2 = (var1 - 32) / 1.8;
                eqnBean.setVar2(var2);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    
  
    /**
     * Keeps var1 = var2*(1 + var3*var4) but divides var4 by 1000000 before use, which the formula
     * text does not show. Case 4 multiplies its result by 1000000, so var4 uses the same scale
     * going in and coming out. Example with toSolve 1: var2 = 100, var3 = 50 and var4 = 20 give
     * 100.1. Case 4 with var1 = 100.1 gives (0.1/5000)*1000000 = 20.
     */
    public static EqnBean solveTheLinearExpansion(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 * (1 + (var3 * var4))";
                var1 = var2 * (1 + (var4/1000000 * var3));
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (1 + (var3 * var4))";
                var2 = var1 / (1 + (var4/1000000 * var3));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var1 - var2) / (var2 * var4)";
                var3 = (var1 - var2) / (var2 * (var4/1000000));
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = (var1 - var2) / (var2 * var3)";
                var4 = ((var1 - var2) / (var2 * var3))*1000000;
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Keeps 2*var1 = 3*var2*var3. Example with toSolve 1: var2 = 2 and var3 = 300 give 900. With
     * toSolve 3, var1 = 900 and var2 = 2 give 1800/6 = 300. The operands are doubles, so / 2 does
     * not truncate.
     */
    public static EqnBean solveTheKineticEnergyOfGas(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (3 * var2 * var3) / 2";
                var1 = (3 * var2 * var3) / 2;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * var1) / (3 * var3)";
                var2 =  (2 * var1) / (3 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (2 * var1) / (3 * var2)";
                var3 =  (2 * var1) / (3 * var2);
                eqnBean.setVar3(var3);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Keeps var1*var2/var3 = var4*var5/var6; each side is a product of two slots over a third.
     * Example with toSolve 1: var2 = 2, var3 = 300, var4 = 1, var5 = 4 and var6 = 200 give
     * 1200/400 = 3, and both sides then equal 0.02.
     */
    public static EqnBean solveTheIdealGasEquationConservation(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    double var6 = eqnBean.getVar6();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var4 * var5 * var3) / (var6 * var2)";
                var1 = (var4 * var5 * var3)/(var6 * var2);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var4 * var5 * var3) / (var6 * var1)";
                var2 = (var4 * var5 * var3) / (var6 * var1);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var1 * var2 * var6) / (var4 * var5)";
                var3 = (var1 * var2 * var6) / (var4 * var5);
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = (var1 * var2 * var6) / (var3 * var5)";
                var4 = (var1 * var2 * var6) / (var3 * var5);
                eqnBean.setVar4(var4);
                break;
            }
            case 5: {
                formula = "var5 = (var1 * var2 * var6) / (var3 * var4)";
                var5 = (var1 * var2 * var6) / (var3 * var4);
                eqnBean.setVar5(var5);
                break;
            }    
            case 6: {
                formula = "var6 = (var4 * var5 * var3) / (var1 * var2)";
                var6 = (var4 * var5 * var3)/(var1 * var2);
                eqnBean.setVar6(var6);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  

    /**
     * Keeps var1^2*var3 = var2^2*var4. Example with toSolve 1: var2 = 2, var3 = 4 and var4 = 16
     * give sqrt(64/4) = 4. Cases 1 and 2 return non-negative roots, and cases 3 and 4 divide by a
     * squared slot.
     */
    public static EqnBean solveTheGrahamsLaw(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = sqrt((var2 * var2 * var4) / (var3))";
          var1 = sqrt ((var2 * var2 * var4) / (var3));
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = sqrt((var1 * var1 * var3) / (var4))";
          var2 = sqrt ((var1 * var1 * var3) / (var4));
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = (var2 * var2 * var4) / (var1 * var1)";
          var3 = (var2 * var2 * var4) / (var1 * var1);
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = (var1 * var1 * var3) / (var2 * var2)";
          var4 = (var1 * var1 * var3) / (var2 * var2);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
  
    /**
     * Keeps var1 = var2*var3*var4*ln(var5/var6), where Math.log is the natural logarithm. Example
     * with toSolve 1: var2 = 1, var3 = 2, var4 = 3 and var5 = e*var6 give 6. var5 equal to var6
     * makes the logarithm 0, and cases 2 to 4 then divide by 0.
     */
    public static EqnBean solveTheIsothermalWork(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    double var6 = eqnBean.getVar6();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 * var3 * var4 * ln(var5 / var6)";
                var1 = var2 * var3 * var4 * Math.log(var5 / var6);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (var3 * var4 * ln(var5 / var6))";
                var2 = var1 / (var3 * var4 * Math.log(var5 / var6));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var1 / (var2 * var4 * ln(var5 / var6))";
                var3 = var1 / (var2 * var4 * Math.log(var5 / var6));
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = var1 / (var2 * var3 * ln(var5 / var6))";
                var4 = var1 / (var2 * var3 * Math.log(var5 / var6));
                eqnBean.setVar4(var4);
                break;
            }
            case 5: {
                formula = "var5 = antilog(var1 / (var2 * var3 * var4)) * var6";
                // Cases 5 and 6 undo the logarithm with Math.pow(Math.E, x), the exponential of x.
                // With var1 = 6 and var2*var3*var4 = 6 that factor is e, so var5 = e*var6.
                var5 = Math.pow(Math.E , (var1 / (var2 * var3 * var4))) * var6;
                eqnBean.setVar5(var5);
                break;
            }    
            case 6: {
                formula = "var6 = var5 / antilog(var1 / (var2 * var3 * var4))";
                var6 = var5 / Math.pow(Math.E , (var1 / (var2 * var3 * var4)));
                eqnBean.setVar6(var6);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  

    /**
     * Keeps var1*(var6 - 1) = var2*var3 - var4*var5. Example with toSolve 1: var2 = 4, var3 = 5,
     * var4 = 2, var5 = 4 and var6 = 1.4 give 12/0.4 = 30, and case 6 then gives 12/30 + 1 = 1.4.
     * var6 = 1 zeroes the divisor in case 1, and var1 = 0 does so in case 6.
     */
    public static EqnBean solveTheAdiabaticWork(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();
      double var5 = eqnBean.getVar5();
      double var6 = eqnBean.getVar6();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = ((var2 * var3) - (var4 * var5)) / (var6 - 1)";
          var1 = ((var2 * var3) - (var4 * var5)) / (var6 - 1);
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = ((var1 * (var6 - 1)) + (var4 * var5)) / var3";
          var2 = ((var1 * (var6 - 1)) + (var4 * var5)) / var3;
          eqnBean.setVar2(var2);
          break;
        }
        case 3: {
          formula = "var3 = ((var1 * (var6 - 1)) + (var4 * var5)) / var2";
          var3 = ((var1 * (var6 - 1)) + (var4 * var5)) / var2;
          eqnBean.setVar3(var3);
          break;
        }        
        case 4: {
          formula = "var4 = ((var2 * var3) - (var1 * (var6 - 1))) / var5";
          var4 = ((var2 * var3) - (var1 * (var6 - 1))) / var5;
          eqnBean.setVar4(var4);
          break;
        }
        case 5: {
          formula = "var5 = ((var2 * var3) - (var1 * (var6 - 1))) / var4";
          var5 = ((var2 * var3) - (var1 * (var6 - 1))) / var4;
          eqnBean.setVar5(var5);
          break;
        }        
        case 6: {
          formula = "var6 = (((var2 * var3) - (var4 * var5)) / (var1)) + 1";
          var6 = (((var2 * var3) - (var4 * var5)) / (var1)) + 1;
          eqnBean.setVar6(var6);
          break;
        }
        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
    
  
    /**
     * Keeps var1 = var2*(var3/var4 - 1). Example with toSolve 1: var2 = 100, var3 = 400 and var4 =
     * 300 give about 33.3. Case 3 with that var1 gives (1/3 + 1)*300 = 400. Equal var3 and var4
     * make case 2 divide by 0.
     */
    public static EqnBean solveTheCarnotEngine(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 * ((var3 / var4) - 1)";
                var1 = var2 * ((var3 / var4) - 1);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / ((var3 / var4) - 1)";
                var2 = var1 / ((var3 / var4) - 1);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = ((var1 / var2) + 1) * var4";
                var3 = ((var1 / var2) + 1) * var4;
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = var3 / ((var1 / var2) + 1)";
                var4 = var3 / ((var1 / var2) + 1);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Linear relation var1 = var2 + var3; cases 2 and 3 subtract. Example: var2 = 30 and var3 = 20
     * give 50.
     */
    public static EqnBean solveTheFirstLawOfThermodynamics(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 + var3";
                var1 = var2 + var3;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 - var3";
                var2 = var1 - var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var1 - var2";
                var3 = var1 - var2;
                eqnBean.setVar3(var3);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Works through logarithms of var1*var3^var2 = var4*var5^var2, so var2 is an exponent and each
     * other slot must be positive for Math.log to be finite; zero gives -Infinity and a negative
     * value NaN. Example with toSolve 1: var2 = 2, var3 = 1, var4 = 4 and var5 = 1 give e^(ln 4) =
     * 4.
     */
    public static EqnBean solveTheReversibleAdiabaticProcess(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = antilog(ln(var4) + (var2 * ln(var5)) - (var2 * ln(var3)))";
                var1 = Math.pow(Math.E, Math.log(var4) + (var2 * Math.log(var5)) - (var2 * Math.log(var3)));
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (ln(var4) - ln(var1)) / (ln(var3) - ln(var5))";
                // Case 2 divides by ln(var3) - ln(var5), which is 0 when var3 equals var5.
                // Example: var1 = 1, var3 = 2, var4 = 4 and var5 = 1 give (ln 4 - 0)/(ln 2 - 0) =
                // 2.
                var2 = (Math.log(var4) - Math.log(var1)) / (Math.log(var3) - Math.log(var5));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = antilog((ln(var4) + (var2 * ln(var5)) - ln(var1)) / var2)";
                var3 = Math.pow(Math.E, (Math.log(var4) + (var2 * Math.log(var5)) - Math.log(var1)) / var2);
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = antilog(ln(var1) + (var2 * ln(var3)) - (var2 * ln(var5)))";
                var4 = Math.pow(Math.E, Math.log(var1) + (var2 * Math.log(var3)) - (var2 * Math.log(var5)));
                eqnBean.setVar4(var4);
                break;
            }
            case 5: {
                formula = "var5 = antilog((ln(var1) + (var2 * ln(var3)) - ln(var4)) / var2)";
                var5 = Math.pow(Math.E, (Math.log(var1) + (var2 * Math.log(var3)) - Math.log(var4)) / var2);
                eqnBean.setVar5(var5);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Keeps var1 = var2*(var3 - var4). Example with toSolve 1: var2 = 100, var3 = 5 and var4 = 2
     * give 300. Case 4 with var1 = 300 gives 5 - 3 = 2.
     */
    public static EqnBean solveTheIsobaricWork(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 * (var3 - var4)";
                var1 = var2 * (var3 - var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (var3 - var4)";
                var2 = var1 / (var3 - var4);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var1 / var2) + var4";
                var3 = (var1 / var2) + var4;
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = var3 - (var1 / var2)";
                var4 = var3 - (var1 / var2);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }  
  
  
    /**
     * Keeps var1 = 1 - var2/var3. Example with toSolve 1: var2 = 300 and var3 = 400 give 0.25.
     * Case 3 with var1 = 0.25 gives 300/0.75 = 400. var1 = 1 makes case 3 divide by 0.
     */
    public static EqnBean solveTheEfficiencyOfHeatEngine(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = 1 - (var2 / var3)";
                var1 = 1 - (var2 / var3);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (1 - var1) * var3";
                var2 = (1 - var1) * var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var2 / (1 - var1)";
                var3 = var2 / (1 - var1);
                eqnBean.setVar3(var3);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }  
  
    /**
     * Cases 1 and 4 multiply by 0.008987549572117571 and divide by 10000; cases 2 and 3 multiply
     * by 111.26503302995283 and by 10000. The two literals multiply to about 1, so the cases
     * invert one another. Example: var2 = var3 = var4 = 1 give var1 = 0.008987549572117571/10000,
     * and case 4 from that var1 gives back 1.
     */
    public static EqnBean solveTheElectrostaticForce(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();
      double var4 = eqnBean.getVar4();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (1 / (4 * π * ε)) * ((var2 * var3) / (var4 * var4))";
          var1 = 0.008987549572117571 * ((var2 * var3) / (var4 * var4)) / 10000.0;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (4 * π * ε * var1 * var4 * var4) / var3";
          var2 = (111.26503302995283 * var1 * var4 * var4 * 10000.0) / var3;
          eqnBean.setVar2(var2);
          break;
        }        
        case 3: {
          formula = "var3 = (4 * π * ε * var1 * var4 * var4) / var2";
          var3 = (111.26503302995283 * var1 * var4 * var4 * 10000.0) / var2;
          eqnBean.setVar3(var3);
          break;
        }
        case 4: {
          formula = "var4 = sqrt((1 / (4 * π * ε)) * ((var2 * var3) / var1))";
          var4 = sqrt(0.008987549572117571 * ((var2 * var3) / var1) / 10000.0);
          eqnBean.setVar4(var4);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
  
    /**
     * Uses the same two literals and 10000 factor as the force solver, with var4 unsquared. Cases
     * 1 and 4 are one expression with var1 and var4 swapped. Example: var2 = var3 = 1 and var4 =
     * 0.008987549572117571 give var1 = 1/10000.
     */
    public static EqnBean solveTheElectrostaticPotential(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (1 / (4 * π * ε)) * ((var2 * var3) / var4)";
                var1 = 0.008987549572117571 * ((var2 * var3) / var4) / 10000.0;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (4 * π * ε * var1 * var4) / var3";
                var2 = (111.26503302995283 * var1 * var4 * 10000.0) / var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (4 * π * ε * var1 * var4) / var2";
                var3 = (111.26503302995283 * var1 * var4 * 10000.0) / var2;
                eqnBean.setVar3(var3);
                break;
            }
            case 4: {
                formula = "var4 = (1 / (4 * π * ε)) * ((var2 * var3) / var1)";
                var4 = 0.008987549572117571 * ((var2 * var3) / var1) / 10000.0;
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Keeps var1*var3^2 = 0.008987549572117571*1000000*var2. Case 2 multiplies by
     * 111.26503302995283 and divides by 1000000, and case 3 returns the non-negative root.
     * Example: var2 = 1 and var3 = 1 give var1 of about 8987.55.
     */
    public static EqnBean solveTheElectricFieldOutsideOfSphere(EqnBean eqnBean) {
      String formula = null;
      double var1 = eqnBean.getVar1();
      double var2 = eqnBean.getVar2();
      double var3 = eqnBean.getVar3();

      switch (eqnBean.getToSolve()) {
        case 1: {
          formula = "var1 = (1 / (4 * π * ε)) * (var2 / (var3 * var3))";
          var1 = (var2 / (var3 * var3)) * 0.008987549572117571 * 1000000;
          eqnBean.setVar1(var1);
          break;
        }
        case 2: {
          formula = "var2 = (4 * π * ε * var1 * var3 * var3)";
          var2 = (111.26503302995283 * var1 * var3 * var3) / 1000000;
          eqnBean.setVar2(var2);
          break;
        }        
        case 3: {
          formula = "var3 = sqrt((1 / (4 * π * ε)) * (var2 / var1))";
          var3 = sqrt((var2 / var1) * 0.008987549572117571 * 1000000);
          eqnBean.setVar3(var3);
          break;
        }

        default:
            break;
      }
      eqnBean.setFormulaString(formula);
      return eqnBean;
    }
  
    /**
     * Keeps 111.26503302995283*var1*var4^3 = 1000000*var2*var3, so var1 grows linearly with var3
     * and falls with the cube of var4. Example with toSolve 4: var1 = 1000000/111.26503302995283
     * and var2 = var3 = 1 give cuberoot(1) = 1. cuberoot returns NaN for a negative argument.
     */
    public static EqnBean solveTheElectricFieldInsideOfSphere(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = ((var2 * var3) / ((4 * π * ε) * var4 * var4 * var4))";
                var1 = (var2 * var3 * 1000000) /
                            (111.26503302995283 * var4 * var4 * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (4 * π * ε * var1 * var4 * var4 * var4) / var3";
                var2 = (111.26503302995283 * var1 * var4 * var4 * var4) / (1000000 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (4 * π * ε * var1 * var4 * var4 * var4) / var2";
                var3 = (111.26503302995283 * var1 * var4 * var4 * var4) / (1000000 * var2);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = cuberoot((var2 * var3) / ((4 * π * ε) * var1))";
                var4 = cuberoot((var2 * var3 * 1000000) / (111.26503302995283 * var1));
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /**
     * Keeps 55.632516514976416*var1*var3 = 1000000*var2; that literal is about half of the
     * 111.26503302995283 used by the sphere solvers. Example with toSolve 1: var2 =
     * 55.632516514976416 and var3 = 1 give 1000000.
     */
    public static EqnBean solveTheLinearChargeDistribution(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var2 / ((2 * π * ε) * var3))";
                var1 = (var2 / (55.632516514976416 *  var3)) * 1000000;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * π * ε * var1 * var3)";
                var2 = (55.632516514976416 * var1 * var3 ) / 1000000;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var2 / ((2 * π * ε) * var1))";
                var3 = (var2 / (55.632516514976416 * var1 )) * 1000000;
                eqnBean.setVar3(var3);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    
    /**
     * Keeps 17.70838*var1 = 1000000*var2. Both cases use the same literal, so they invert each
     * other. Example: var2 = 17.70838 gives var1 = 1000000, and var1 = 1 gives var2 =
     * 0.00001770838.
     */
    public static EqnBean solveTheSurfaceChargeDistribution(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 / (2 * ε)";
                var1 = ((var2 / 17.70838) * 1000000);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * ε * var1)";
                var2 = (17.70838 * var1 ) / 1000000;
                eqnBean.setVar2(var2);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    
    
    /**
     * Keeps 1000*var1*ln(var3/var4) = 55.632516514976416*var2. Example with toSolve 1: var2 = 1000
     * and var3 = e*var4 give var1 = 55.632516514976416. var3 equal to var4 makes the logarithm 0,
     * and a non-positive ratio gives NaN or -Infinity from Math.log.
     */
    public static EqnBean solveTheCylindricalCapacitance(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (2 * π * ε * var2) / ln(var3 / var4)";
                var1 = (55.632516514976416 * var2) / (Math.log(var3 / var4) * 1000);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var1 * ln(var3 / var4)) / (2 * π * ε)";
                var2 = (Math.log(var3 / var4) * var1 * 1000) / 55.632516514976416;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = antilog((2 * π * ε * var2) / var1) * var4";
                // Cases 3 and 4 undo the logarithm with Math.pow(Math.E, x). The exponent equals
                // ln(var3/var4) from case 1, so with var1 = 55.632516514976416 and var2 = 1000 it
                // is 1 and var3 = e*var4.
                var3 = Math.pow(Math.E , (55.632516514976416 * var2) / (1000 * var1)) * var4;
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = var3 / antilog((2 * π * ε * var2) / var1)";
                var4 = var3 / Math.pow(Math.E , (55.632516514976416 * var2) / (1000 * var1));
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
  
    /**
     * Keeps 1000*var1*var3 = EPSILON_CONSTANT*var2, reading the constant from PhysicalConstants.
     * Example with toSolve 1: var2 = 1000 and var3 = 1 give var1 equal to EPSILON_CONSTANT.
     */
    public static EqnBean solveTheParallelPlateCapacitance(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (ε * var2) / var3";
                var1 = (PhysicalConstants.EPSILON_CONSTANT * var2) / (var3 * 1000);//f
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var1 * var3) / ε";
                var2 = (var1 * var3 * 1000) / PhysicalConstants.EPSILON_CONSTANT;//nC
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (ε * var2) / var1";
                var3 = (PhysicalConstants.EPSILON_CONSTANT * var2) / (var1 * 1000);//mm
                eqnBean.setVar3(var3);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }

   
    
    /**
     * Keeps 1000*var1*(var3 - var2) = 111.26503302995283*var2*var3. Case 1 divides by var3 - var2,
     * so equal slots give a non-finite result. Example: var2 = 1 and var3 = 2 give var1 of about
     * 0.2225, and case 2 with that var1 and var3 = 2 gives 445.06/445.06 = 1.
     */
    public static EqnBean solveTheSphericalCapacitance(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (4 * π * ε * var2 * var3) / (var3 - var2)";
                var1 = (111.26503302995283 * var2 * var3) / (var3 - var2) / 1000;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var1 * var3) / ((4 * π * ε * var3) + var1)";
                var2 = (1000 * var1 * var3) / ((111.26503302995283 * var3) + (1000 * var1));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var1 * var2) / (var1 - (4 * π * ε * var2))";
                // Case 3 gathers var3 on one side; its divisor 1000*var1 - 111.26503302995283*var2
                // is 0 when var1 and var2 stand in exactly that ratio.
                var3 = (1000 * var1 * var2) / ((1000 * var1) - (111.26503302995283 * var2));
                eqnBean.setVar3(var3);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }
    /**
     * Keeps 2000000*var1 = var2*var3^2, with the factor 2 of the formula text folded into 2000000.
     * Example with toSolve 1: var2 = 2 and var3 = 1000 give 1. Case 3 with var1 = 1 and var2 = 2
     * gives sqrt(1000000) = 1000.
     */
    public static EqnBean solveTheEnergyWhenCapacitanceAndVoltageGiven(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var2 * var3 * var3) / 2";
                var1 = (var2 * var3 * var3) / 2000000;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * var1) / (var3 * var3)";
                var2 = (2000000 * var1) / (var3 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = sqrt((2 * var1) / var2)";
                var3 = sqrt((2000000 * var1) / var2);
                eqnBean.setVar3(var3);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Keeps 2000000*var1 = var2*var3, the previous relation without the square. Example with
     * toSolve 1: var2 = 1000 and var3 = 4000 give 2. Cases 2 and 3 are one expression with var2
     * and var3 swapped.
     */
    public static EqnBean solveTheEnergyWhenChargeAndVoltageGiven(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var2 * var3) / 2";
                var1 = (var2 * var3) / 2000000;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * var1) / var3";
                var2 = (2000000 * var1) / var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (2 * var1) / var2";
                var3 = (2000000 * var1) / var2;
                eqnBean.setVar3(var3);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    /**
     * Keeps 100*var1*var2 = var3*var4, with a factor 100 the formula text omits. Example with
     * toSolve 1: var2 = 2, var3 = 10 and var4 = 40 give 400/200 = 2. Case 3 with var1 = 2 gives
     * 400/40 = 10.
     */
    public static EqnBean solveTheResistance (EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var3 * var4) / var2";
                var1 = (var3 * var4) / (100 * var2);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (var3 * var4) / var1";
                var2 = (var3 * var4) / (100 * var1);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (var1 * var2) / var4";
                var3 = (var2 * 100 * var1) / var4;
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = (var1 * var2) / var3";
                var4 = (var2 * 100 * var1) / var3;
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    /**
     * Keeps var1 = ELECTRON_CHARGE_CONSTANT*var2*var3*var4. Cases 2 to 4 divide var1 by the
     * constant times the two remaining slots, so a zero among them gives a non-finite result.
     * Example: var2 = 2, var3 = 3 and var4 = 1 give six times the constant.
     */
    public static EqnBean solveTheDriftVelocity (EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = e * var2 * var3 * var4";
                // The constant stands where the formula string has e. No power of ten is applied,
                // and all four cases use the same constant, so they invert each other.
                var1 = PhysicalConstants.ELECTRON_CHARGE_CONSTANT * var2 * var3 * var4;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (e * var3 * var4)";
                var2 = var1 /(PhysicalConstants.ELECTRON_CHARGE_CONSTANT * var3 * var4);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var1 / (e * var2 * var4)";
                var3 = var1 /(PhysicalConstants.ELECTRON_CHARGE_CONSTANT * var2 * var4);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = var1 / (e * var2 * var3)";
                var4 = var1 /(PhysicalConstants.ELECTRON_CHARGE_CONSTANT * var2 * var3);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    

    /**
     * Keeps var1 = var2*var3*var4*sin(var5), with var5 in degrees. Example with toSolve 1: var2 =
     * 2, var3 = 0.5, var4 = 4 and var5 = 30 give 4*0.5 = 2. Case 5 with var1 = 2 gives asin(0.5) =
     * 30. Case 5 lies in [-90, 90], and the divisors in cases 2 to 4 vanish at var5 = 0.
     */
    public static EqnBean solveTheMagneticForce(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();

        //var1=f,var2=current,var3=length,var4=magb,var5=angle between current element & b(as theta)
        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = var2 * var3 * var4 * Sin(var5)";
                var1 = var2 * var3 * var4 * Math.sin(degToRad(var5));
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (var3 * var4 * Sin(var5))";
                var2 = var1 / (var3 * var4 * Math.sin(degToRad(var5)));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var1 / (var2 * var4 * Sin(var5))";
                var3 = var1 / (var2 * var4 * Math.sin(degToRad(var5)));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = var1 / (var2 * var3 * Sin(var5))";
                var4 = var1 / (var2 * var3 * Math.sin(degToRad(var5)));
                eqnBean.setVar4(var4);
                break;
            } 
            case 5: {
                formula = "var5 = arcsin(var1 / (var2 * var4 * var3))";
                var5 = radToDeg(Math.asin(var1 / (var2 * var3 * var4)));
                eqnBean.setVar5(var5);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }   
    /**
     * Keeps 2*pi*var1*var4 = var2*var3. Example with toSolve 1: var2 = 2*pi, var3 = 3 and var4 = 1
     * give 3. Cases 2 and 3 are one expression with var2 and var3 swapped.
     */
    public static EqnBean solveTheCyclotronFrequency(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (var2 * var3) / (2 * π * var4)";
                var1 = (var2 * var3) / (2 * Math.PI * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * π * var1 * var4) / var3";
                var2 = (2 * Math.PI * var1 * var4) / var3;
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (2 * π * var1 * var4) / var2";
                var3 = (2 * Math.PI * var1 * var4) / var2;
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = (var2 * var3) / (2 * π * var1)";
                var4 = (var2 * var3) / (2 * Math.PI * var1);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    /**
     * Keeps 2*pi*var1*var4 = u0*var2*var3, with u0 declared inside the method. Example with
     * toSolve 1: var2 = 1, var3 = 1000 and var4 = 0.1 give u0*1000/(0.2*pi), about 0.002. Cases 1
     * and 4 are one expression with var1 and var4 swapped.
     */
    public static EqnBean solveTheMagneticFieldInsideToroid(EqnBean eqnBean) {
    String formula = null;
    // permeability of free space
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        //var1=b,var2=i,var3=n,var4=r(radius)
        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = (\u00b5 * var2 * var3) / (2 * \u03c0 * var4)";
                var1=(u0 * var2 * var3) / (2 * Math.PI * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * \u03c0 * var1 * var4) / (\u00b5 * var3)";
                var2 = (2 * Math.PI * var1 * var4) / (u0 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (2 * \u03c0 * var1 * var4) / (\u00b5 * var2)";
                var3 = (2 * Math.PI * var1 * var4) / (u0 * var2);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = (\u00b5 * var2 * var3) / (2 * \u03c0 * var1)";
                var4 = (u0 * var2 * var3) / (2 * Math.PI * var1);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Every case keeps 2*var1*var4^3 = u0*var2*var3^2. Case 3 returns a non-negative root, and
     * case 4 gives NaN for a negative argument through cuberoot.
     */
    public static EqnBean solveTheMagneticFieldAxialPointOfCircle(EqnBean eqnBean) {
    String formula = null;
    // The same literal as the toroid solver, declared again inside this method, so a change to one
    // method's value leaves the others as they are.
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = (\u00b5 * var2 * var3 * var3) / (2 * var4 * var4 * var4)";
                // Example: var2 = 1, var3 = 1 and var4 = 1 give u0/2. Case 4 with var1 = u0/2 then
                // gives cuberoot(1) = 1.
                var1 = (u0 * var2 * var3 * var3) /
                            (2 * var4 * var4 * var4);
                eqnBean.setVar1(var1);
                break;
            }        
            case 2: {
                formula = "var2 = (2 * var1 * var4 * var4 * var4) / (\u00b5 * var3 * var3)";
                var2 = (2 * var1 * var4 * var4 * var4) / (u0 * var3 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = sqrt((2 * var1 * var4 * var4 * var4) / (\u00b5 * var2))";
                var3 = sqrt((2 * var1 * var4 * var4 * var4) / (u0 * var2));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = cuberoot((\u00b5 * var2 * var3 * var3) / (2 * var1))";
                var4 = cuberoot((u0 * var2 * var3 * var3) / (2 * var1));
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Every case keeps var1 = u0*var2*var3.
     */
    public static EqnBean solveTheMagneticFieldInsideSolenoid(EqnBean eqnBean) {
    String formula = null;
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = \u00b5 * var2 * var3";
                // Example: var2 = 1000 and var3 = 1 give u0*1000, about 0.00126. Cases 2 and 3 are
                // one expression with var2 and var3 swapped.
                var1 = u0 * var2 * var3;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = var1 / (\u00b5 * var3)";
                var2 = var1 / (u0 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var1 / (\u00b5 * var2)";
                var3 = var1 / (u0 * var2);
                eqnBean.setVar3(var3);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Every case keeps 2*var1*var4 = u0*var2*var3.
     */
    public static EqnBean solveTheMagneticFieldCenterOfCircle(EqnBean eqnBean) {
    String formula = null;
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        //var1=b,var2=i,var3=n,var4=radi
        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = (\u00b5 * var2 * var3) / (2 * var4)";
                // Example: var2 = 1, var3 = 10 and var4 = 0.5 give 10*u0, about 1.26e-5. Cases 1
                // and 4 are one expression with var1 and var4 swapped.
                var1=(u0 * var2 * var3) / (2 * var4);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * var1 * var4) / (\u00b5 * var3)";
                var2 = (2 * var1 * var4) / (u0 * var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (2 * var1 * var4) / (\u00b5 * var2);";
                var3 = (2 * var1 * var4) / (u0 * var2);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = (\u00b5 * var2 * var3) / (2 * var1);";
                var4 = (u0 * var2 * var3) / (2 * var1);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Keeps 4*pi*var1*var5^2 = u0*var2*var3*sin(var4), with var4 in degrees. Example with toSolve
     * 1: var2 = 1, var3 = 1, var4 = 90 and var5 = 1 give u0/(4*pi), about 1e-7. Case 4 returns an
     * angle in [-90, 90], or NaN when its ratio lies outside [-1, 1]. Case 5 returns a
     * non-negative root.
     */
    public static EqnBean solveTheBiotSavartLaw(EqnBean eqnBean) {
    String formula = null;
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    //var1=b,var2=i,var3=dl,var4=theta(degree),var5=(dis)radi

        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = (\u00b5 * var2 * var3 * Sin(var4)) / (4 * \u03c0 * var5 * var5)";
                var1=(u0 * var2 * var3 * Math.sin(degToRad(var4)))
                        / (4 * Math.PI * var5 * var5);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (4 * \u03c0 * var1 * var5 * var5) / (\u00b5 * var3 * Sin(var4))";
                var2 = (4 * Math.PI * var1 * var5 * var5) / (u0 * var3 * Math.sin(degToRad(var4)));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (4 * \u03c0 * var1 * var5 * var5) / (\u00b5 * var2 * Sin(var4))";
                var3 = (4 * Math.PI * var1 * var5 * var5) / (u0 * var2 * Math.sin(degToRad(var4)));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = arcsin((4 * \u03c0 * var1 * var5 * var5) / (\u00b5 * var2 * var3))";
                var4 = radToDeg(Math.asin((4 * Math.PI * var1 * var5 * var5) / (u0 * var2 * var3)));
                eqnBean.setVar4(var4);
                break;
            }
            case 5: {
                formula = "var5 = sqrt((\u00b5 * var2 * var3 * Sin(var4)) / (4 * \u03c0 * var1))";
                var5 = sqrt((u0 * var2 * var3 * Math.sin(degToRad(var4))) / (4 * Math.PI * var1));
                eqnBean.setVar5(var5);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    
    /**
     * Every case keeps var1 = u0*pi*var2^2*var3^2*var4. Cases 2 and 3 return only non-negative
     * roots.
     */
    public static EqnBean solveTheInductanceOfSolenoid(EqnBean eqnBean) {
    String formula = null;
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = \u00b5 * var2 * var2 * \u03c0 * var3 * var3 * var4";
                // Example: var2 = 100, var3 = 0.01 and var4 = 1 give u0*10000*pi*0.0001 = u0*pi,
                // about 3.95e-6.
                var1=u0 * var2 * var2 * Math.PI * var3 * var3 * var4;
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = sqrt(var1 / (\u00b5 * \u03c0 * var3 * var3 * var4))";
                // Cases 2 and 3 multiply pi and u0 in the opposite order to case 4; the product is
                // the same up to rounding.
                var2 =  sqrt(var1 / (Math.PI * u0 * var3 * var3 * var4));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = sqrt(var1 / (\u00b5 * \u03c0 * var2 * var2 * var4))";
                var3 = sqrt(var1 / (Math.PI * u0 * var2 * var2 * var4)); 
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = var1 / (\u00b5 * var2 * var2 * \u03c0 * var3 * var3)";
                var4 = var1 / (u0 * var2 * var2 * Math.PI * var3 * var3);
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Keeps var4 = var3*(1 - e^(-var1/var2)). Cases 1 and 2 take Math.log of (var3 - var4)/var3,
     * which must be positive, so for positive var3 a var4 equal to var3 gives -Infinity inside the
     * logarithm and a larger var4 gives NaN. Example with toSolve 4: var1 = var2 gives var3*(1 -
     * 1/e), about 0.632*var3.
     */
    public static EqnBean solveTheGrowthOfCurrentInLRCircuit(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = -var2 * ln((var3 - var4) / var3)";
                var1= -1 * var2 * Math.log((var3 - var4) / var3);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (-var1) / ln((var3 - var4) / var3)";
                var2 = -1 * var1 / Math.log((var3 - var4) / var3);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = var4 / (1 -  e ^ (-1 * (var1 / var2)))";
                // Math.pow(Math.E, x) is the exponential of x. var1 = 0 makes it 1, and case 3
                // then divides by 0.
                var3 = var4 / (1 - Math.pow(Math.E , -1 * (var1 / var2)));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = var3 * (1 -  e ^ (-1 * (var1 / var2)))";
                var4 = var3 * (1 - Math.pow(Math.E , -1 * (var1 / var2)));
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Keeps var4 = var3*e^(-var1/var2), computed through logarithms. Example with toSolve 4: var1
     * = var2 and var3 = 10 give exp(-1 + ln 10), about 3.68. Case 1 with var2 = 1, var3 = 10 and
     * var4 = 3.68 gives about 1. A non-positive var3 or var4 makes Math.log non-finite.
     */
    public static EqnBean solveTheDecayOfCurrentInLRCircuit(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = -var2 * (ln(var4) - ln(var3))";
                var1 = -1 * var2 * (Math.log(var4) - Math.log(var3));
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (-1 * var1) / (ln(var4) - ln(var3))";
                var2 = -1 * var1 / (Math.log(var4) - Math.log(var3));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = e ^ (ln(var4) + (var1 / var2))";
                var3 = Math.pow(Math.E , Math.log(var4) + (var1 / var2));
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = e ^ ((-var1 / var2) + ln(var3))";
                var4 = Math.pow(Math.E , -1 * (var1 / var2) + Math.log(var3));
                eqnBean.setVar4(var4);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    
    /**
     * Keeps var1^2 = var2^2 + X^2, where X = 1/(2*pi*var3*var4) - 2*pi*var3*var5. Cases 1 and 2
     * compute X twice inline and square it by multiplication. Example with toSolve 1: var2 = 3 and
     * an X of 4 give 5, and case 2 returns NaN when X^2 exceeds var1^2.
     */
    public static EqnBean solveTheReactance(EqnBean eqnBean) {
    String formula = null;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    double var4 = eqnBean.getVar4();
    double var5 = eqnBean.getVar5();
    //var1=Z,var2=R,var3=No,var4=Cap,var5=Ind            

        switch (eqnBean.getToSolve()) {
            case 1: {
                formula = "var1 = sqrt((var2 * var2) + (((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5)) * ((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5))))";
                var1 = sqrt((var2 * var2) + (((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)) * ((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5))));
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = sqrt((var1 * var1) - (((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5)) * ((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5))))";
                var2 = sqrt((var1 * var1) - (((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)) * ((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5))));
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (((-1 * var4 * sqrt((var1 * var1) - (var2 * var2))) + sqrt((var4 * var4 * ((var1 * var1) - (var2 * var2))) + (4 * var4 * var5))) / (2 * var4 * var5)) / (2 * \u03c0)";
                // Case 3 takes X as the non-negative root of var1^2 - var2^2 and solves
                // var4*var5*w^2 + var4*X*w - 1 = 0 for w = 2*pi*var3. It takes the + root and
                // divides by 2*pi. Example: var4 = var5 = 1 with X = 0 give w = sqrt(4)/2 = 1, so
                // var3 = 1/(2*pi).
                var3 = (((-1 * var4 * sqrt((var1 * var1) - (var2 * var2))) + sqrt((var4 * var4 * ((var1 * var1) - (var2 * var2))) + (4 * var4 * var5))) / (2 * var4 * var5)) / (2 * Math.PI);
                eqnBean.setVar3(var3);
                break;
            }  
            case 4: {
                formula = "var4 = 1 / (2 * \u03c0 * var3 * ((2 * \u03c0 * var3 * var5) + sqrt((var1 * var1) - (var2 * var2))))";
                // Cases 4 and 5 also take X as the non-negative root, so with var1 = 5 and var2 =
                // 3 they solve 1/(2*pi*var3*var4) - 2*pi*var3*var5 = 4 for their slot.
                var4 = 1 / (2 * Math.PI * var3 * ((2 * Math.PI * var3 * var5) + sqrt((var1 * var1) - (var2 * var2))));
                eqnBean.setVar4(var4);
                break;
            }
            case 5: {
                formula = "var5 = ((1 / (2 * \u03c0 * var3 * var4)) - sqrt((var1 * var1) - (var2 * var2))) / (2 * \u03c0 * var3);";
                var5 = ((1 / (2 * Math.PI * var3 * var4)) - sqrt((var1 * var1) - (var2 * var2))) / (2 * Math.PI * var3);
                eqnBean.setVar5(var5);
                break;
            }
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
    /**
     * Every case keeps 2*pi*var1*var3 = u0*var2.
     */
    public static EqnBean solveTheMagneticFieldLongStraightWire(EqnBean eqnBean) {
    String formula = null;
    double u0 = 1.2566370614359173e-06;
    double var1 = eqnBean.getVar1();
    double var2 = eqnBean.getVar2();
    double var3 = eqnBean.getVar3();
    //var1=b,var2=i,var3=r

        switch (eqnBean.getToSolve()) {
            case 1:
            {
                formula="var1 = (\u00b5 * var2) / (2 * \u03c0 * var3)";
                // Example: var2 = 10 and var3 = 0.1 give 10*u0/(0.2*pi), which is 2e-5 up to
                // rounding. Cases 1 and 3 are one expression with var1 and var3 swapped.
                var1=(u0 * var2) / (2 * Math.PI * var3);
                eqnBean.setVar1(var1);
                break;
            }
            case 2: {
                formula = "var2 = (2 * \u03c0 * var1 * var3) / (\u00b5)";
                var2 = (2 * Math.PI * var1 * var3) / (u0);
                eqnBean.setVar2(var2);
                break;
            }
            case 3: {
                formula = "var3 = (\u00b5 * var2) / (2 * \u03c0 * var1)";
                var3 = (u0 * var2) / (2 * Math.PI * var1);
                eqnBean.setVar3(var3);
                break;
            }  
            default:
                break;
        }
        eqnBean.setFormulaString(formula);
        return eqnBean;
    }    
    
}
