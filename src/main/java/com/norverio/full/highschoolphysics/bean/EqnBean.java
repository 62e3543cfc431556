/*
 * Carries one equation between the screens and the solver: eight double slots, the position of the
 * unknown, the variable count, the formula type and the formula string. Only the eight values and
 * formulaString have setters; toSolve, noOfVariables and formulaType are fixed by the constructor,
 * and noOfVariables has no getter. The solver's answer comes back in the slot that toSolve names,
 * as the graph test reads it from getVar1 after solving with toSolve 1.
 */
package com.norverio.full.highschoolphysics.bean;

/**
 * One equation to solve: up to eight values, the 1-based index of the one to solve for, the number
 * of variables, the FormulaTypeConsts name and, once solved, the formula string.
 */
public class EqnBean {
	private double var1;
	private double var2;
	private double var3;
	private double var4;
	private double var5;
	private double var6;
	private double var7;
	private double var8;
	/**
	 * 1-based: 1 names var1 as the unknown and 8 names var8.
	 */
	private int toSolve;
	private int noOfVariables;
	private String formulaType;
	/**
	 * Null until setFormulaString is called, since the constructor leaves it unset.
	 */
	private String formulaString;

	public EqnBean(double var1, double var2, double var3, double var4, double var5, double var6, double var7, double var8,
			int toSolve, int noOfVariables, String formulaType) {
		this.var1 = var1;
		this.var2 = var2;
		this.var3 = var3;
		this.var4 = var4;
		this.var5 = var5;
		this.var6 = var6;
		this.var7 = var7;
		this.var8 = var8;
		this.toSolve = toSolve;
		this.noOfVariables = noOfVariables;
		this.formulaType = formulaType;
	}

	public double getVar1() {
		return var1;
	}

	public void setVar1(double var1) {
		this.var1 = var1;
	}

	public double getVar2() {
		return var2;
	}

	public void setVar2(double var2) {
		this.var2 = var2;
	}

	public double getVar3() {
		return var3;
	}

	public void setVar3(double var3) {
		this.var3 = var3;
	}

	public double getVar4() {
		return var4;
	}

	public void setVar4(double var4) {
		this.var4 = var4;
	}

	public double getVar5() {
		return var5;
	}

	public void setVar5(double var5) {
		this.var5 = var5;
	}

	public double getVar6() {
		return var6;
	}

	public void setVar6(double var6) {
		this.var6 = var6;
	}

	public double getVar7() {
		return var7;
	}

	public void setVar7(double var7) {
		this.var7 = var7;
	}

	public double getVar8() {
		return var8;
	}

	public void setVar8(double var8) {
		this.var8 = var8;
	}

	public int getToSolve() {
		return toSolve;
	}

	public String getFormulaType() {
		return formulaType;
	}

	public String getFormulaString() {
		return formulaString;
	}

	public void setFormulaString(String formulaString) {
		this.formulaString = formulaString;
	}
}
