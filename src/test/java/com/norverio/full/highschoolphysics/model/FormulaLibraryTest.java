package com.norverio.full.highschoolphysics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.bean.ValidityBean;
import com.norverio.full.highschoolphysics.utils.ValidationUtils;

import org.junit.Test;

/** The solving path of the calculators: ValidationUtils first, then HSPModel. */
public class FormulaLibraryTest {

	private static EqnBean bean(String type, int toSolve, double... v) {
		double[] a = java.util.Arrays.copyOf(v, 8);
		return new EqnBean(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], toSolve, v.length, type);
	}

	private static ValidityBean validate(String type, int toSolve, double... v) {
		return ValidationUtils.doTheValidation(new ValidityBean(bean(type, toSolve, v)));
	}

	private static EqnBean solve(String type, int toSolve, double... v) {
		return new HSPModel().solveTheFormula(bean(type, toSolve, v));
	}

	@Test
	public void solvesForTheEmptyVariableAndRefusesInputItCannotSolve() {
		ValidityBean valid = validate("FOUR_V_EQ_U_AT", 4, 20, 10, 2, 0);
		assertTrue(valid.isValid());
		EqnBean solved = new HSPModel().solveTheFormula(valid.getEqnBean());
		assertEquals(5, solved.getVar4(), 1e-12);
		assertEquals("var4 = (var1 - var2) / (var3)", solved.getFormulaString());

		ValidityBean refused = validate("FOUR_V_EQ_U_AT", 4, 20, 10, 0, 0);
		assertFalse(refused.isValid());
		assertEquals("var3 cannot be 0!", refused.getErrorMessage());
	}

	@Test
	public void equationsNameTheVariablesTheirValuesUse() {
		String[][] expected = {
				{ "FOUR_F_EQ_GMM_RR", "3", "var3 = (var1 * var4 * var4) / (G * var2)" },
				{ "FOUR_P_EQ_GMM_R", "3", "var3 = (var1 * var4) / (G * var2)" },
				{ "FIVE_A_EQ_AWW_SINWTO", "5", "var5 = arcsin(var1 / (var2 * var3 * var3)) - (var3 * var4)" },
				{ "SIX_KE_EQ_HALF_M_WW_AA_COSCOS_WTO", "4", "var4 = sqrt((2 * var1) / (var2 * var3 * var3 * Cos((var3* var5) + var6) * Cos((var3* var5) + var6)))" },
				{ "FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO", "1", "var1 = sqrt((var2 * var2) + (var3 * var3) + (2 * var2 * var3 * Cos(var4)))" },
				{ "FOUR_TANE_EQ_A2SINO_A1_A2COSO", "3", "var3 = (var2 * Tan(var1)) / (Sin(var4) - (Tan(var1) * Cos(var4)))" },
				{ "FOUR_T_EQ_1_UR_UD_T", "4", "var4 = var1 / (1 - (var2 / var3))" },
				{ "FIVE_LNP1_GLNV1_EQ_LNP2_GLNP2", "3", "var3 = antilog((ln(var4) + (var2 * ln(var5)) - ln(var1)) / var2)" },
				{ "FOUR_F_EQ_EQ1Q2_RR", "3", "var3 = (4 * π * ε * var1 * var4 * var4) / var2" },
				{ "THREE_E_EQ_L_2PIR", "2", "var2 = (2 * π * ε * var1 * var3)" },
				{ "FOUR_C_EQ_2PIEL_LNR2R1", "4", "var4 = var3 / antilog((2 * π * ε * var2) / var1)" },
				{ "FIVE_B_EQ_UILSIN0_4PIRR", "5", "var5 = sqrt((µ * var2 * var3 * Sin(var4)) / (4 * π * var1))" },
				{ "FOUR_I_EQ_I0_1_ETT", "3", "var3 = var4 / (1 -  e ^ (-1 * (var1 / var2)))" },
				{ "FOUR_I_EQ_I0_1_ETT", "4", "var4 = var3 * (1 -  e ^ (-1 * (var1 / var2)))" },
		};
		for (String[] row : expected) {
			assertEquals(row[0], row[2], solve(row[0], Integer.parseInt(row[1]), 1, 2, 3, 4, 5, 6).getFormulaString());
		}

		// Lateral shift T = t * Sin(i - r) / Cos(r): t = 2, i = 60, r = 30 give T = 2 / sqrt(3), and back.
		assertEquals(2 / Math.sqrt(3), solve("FOUR_T_EQ_T_SIN_IR_COS_R", 1, 0, 2, 60, 30).getVar1(), 1e-9);
		assertEquals(2, solve("FOUR_T_EQ_T_SIN_IR_COS_R", 2, 2 / Math.sqrt(3), 0, 60, 30).getVar2(), 1e-9);
		assertEquals(60, solve("FOUR_T_EQ_T_SIN_IR_COS_R", 3, 2 / Math.sqrt(3), 2, 0, 30).getVar3(), 1e-9);

		// Reactance: Z from R = 3, f = 50, C = 1e-4, L = 0.01, then f back from Z, R, C and L.
		double z = solve("FIVE_ZZ_EQ_RR_WC_WL_2", 1, 0, 3, 50, 1e-4, 0.01).getVar1();
		assertEquals(28.8458, z, 1e-4);
		EqnBean frequency = solve("FIVE_ZZ_EQ_RR_WC_WL_2", 3, z, 3, 0, 1e-4, 0.01);
		assertEquals(50, frequency.getVar3(), 1e-9);
		assertEquals("var3 = (((-1 * var4 * sqrt((var1 * var1) - (var2 * var2))) + sqrt((var4 * var4 * ((var1 * var1) - (var2 * var2))) + (4 * var4 * var5))) / (2 * var4 * var5)) / (2 * π)",
				frequency.getFormulaString());
	}

	@Test
	public void checksPassValidInputAndRefuseWhatTheSolverCannotTake() {
		// Isothermal work for V1: the divisor is n * R * T.
		assertTrue(validate("SIX_ISOTW_EQ_NRT_LN_V2_V1", 6, 1728.85, 1, 8.314, 300, 2, 0).isValid());
		ValidityBean noTemperature = validate("SIX_ISOTW_EQ_NRT_LN_V2_V1", 6, 1728.85, 1, 8.314, 0, 2, 0);
		assertFalse(noTemperature.isValid());
		assertEquals("(var2 * var3 * var4) cannot be 0!", noTemperature.getErrorMessage());

		// F = m * w * w * r for w: F = 0 is fine, m = 0 and a negative quotient are not.
		assertTrue(validate("FOUR_F_EQ_M_WW_R", 3, 0, 2, 0, 1).isValid());
		assertEquals("var2 cannot be 0!", validate("FOUR_F_EQ_M_WW_R", 3, 8, 0, 0, 1).getErrorMessage());
		assertEquals("var1 / (var2 * var4) cannot be lesser than 0!", validate("FOUR_F_EQ_M_WW_R", 3, -8, 2, 0, 1).getErrorMessage());

		// SHM acceleration for A divides by Sin(w * t + o): zero sine refused, zero cosine fine.
		assertFalse(validate("FIVE_A_EQ_AWW_SINWTO", 2, 1, 0, 1, 0, 0).isValid());
		assertTrue(validate("FIVE_A_EQ_AWW_SINWTO", 2, 1, 0, 1, 0, 90).isValid());
		assertEquals("(var1 / (var3 * var3 * var2)) cannot be greater than 1 or lessar than -1!",
				validate("FIVE_A_EQ_AWW_SINWTO", 4, 50, 2, 3, 0, 0).getErrorMessage());

		// Resultant amplitude for the angle: arccos of (A² - A1² - A2²) / (2 * A1 * A2).
		assertTrue(validate("FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO", 4, 6.5, 3, 4, 0).isValid());
		assertFalse(validate("FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO", 4, 8, 3, 4, 0).isValid());

		// Lateral shift for the angle of incidence: arcsin of T * Cos(r) / t.
		assertTrue(validate("FOUR_T_EQ_T_SIN_IR_COS_R", 3, 1.5, 2, 0, 60).isValid());
		assertEquals("(var1 * Cos(var4)) / var2 cannot be lesser than -1 or greater than 1!",
				validate("FOUR_T_EQ_T_SIN_IR_COS_R", 3, 3, 2, 0, 0).getErrorMessage());

		// F from its horizontal component divides by Cos(angle): 0 and 180 degrees are fine, 90 and 270 are not.
		assertTrue(validate("THREE_F_EQ_FCOS", 2, 5, 0, 0).isValid());
		assertTrue(validate("THREE_F_EQ_FCOS", 2, 5, 0, 180).isValid());
		assertFalse(validate("THREE_F_EQ_FCOS", 2, 5, 0, 90).isValid());
		assertFalse(validate("THREE_F_EQ_FCOS", 2, 5, 0, 270).isValid());

		// Messages that name the symbols of their own check.
		assertEquals("(var2 * var2 * var4) cannot be 0!", validate("FOUR_L_EQ_UNNPIRRL", 3, 1, 0, 0, 1).getErrorMessage());
		assertEquals("((1 / (4 * π * ε)) * (var2 / var1)) cannot be lesser than 0!",
				validate("THREE_E_EQ_Q_4PIRR", 3, 2, -1, 0).getErrorMessage());
	}
}
