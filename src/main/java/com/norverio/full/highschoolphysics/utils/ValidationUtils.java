/*
 * Screens the known inputs of a physics formula before that formula is solved for one unknown. The
 * checks reject inputs that would make a divisor exactly zero, a square-root argument negative, or
 * an inverse-sine or inverse-cosine argument fall outside [-1, 1], and a few unknowns are refused
 * outright. doTheValidation turns the bean's formula-type string into a FormulaTypeConsts constant
 * and passes the bean to one private check for that formula. Each check reads var1..varN and
 * toSolve from the bean's EqnBean, marks the bean valid, and may then flip it to invalid and store
 * an error message for the chosen unknown. All state lives in the ValidityBean that is passed in,
 * which is changed in place and returned.
 */
package com.norverio.full.highschoolphysics.utils;

import com.norverio.full.highschoolphysics.bean.ValidityBean;
import com.norverio.full.highschoolphysics.consts.FormulaTypeConsts;
import com.norverio.full.highschoolphysics.consts.PhysicalConstants;

/**
 * Has only static methods and no fields, so nothing is kept between calls. Two calls interact only
 * when they are given the same bean.
 */
public class ValidationUtils {

	/**
	 * Returns the bean it was given after one per-formula check has written the valid flag and, on
	 * failure, an error message. On success most checks leave the stored message as it was, so
	 * callers must read the valid flag and not the message. A formula type with no case below
	 * falls to default and is passed without its numbers being examined.
	 */
	public static ValidityBean doTheValidation(ValidityBean validationBean) {

		// Enum valueOf needs the exact constant name, case included. Any other string throws
		// IllegalArgumentException and null throws NullPointerException, both before any check
		// runs or the bean is touched.
		FormulaTypeConsts formulaType = FormulaTypeConsts.valueOf(validationBean.getEqnBean().getFormulaType());

		switch (formulaType) {
		case TWO_MU_EQ_TAN:
			doTheFrictionValidation(validationBean);
			break;
		case TWO_T_EQ_2PI_W:
			doTheSHMTimePeriodValidation(validationBean);
			break;
		case TWO_MO_EQ_2O:
			doTheRadiusOfCurvatureFocalLengthValidation(validationBean);
			break;
		case TWO_N_EQ_360O_1:
			doTheImagesInInclinedMirrorsValidation(validationBean);
			break;
		case TWO_F_EQ_32_9_5C:
			doTheFahrenheitCelsiusValidation(validationBean);
			break;
		case TWO_E_S_2E:
			doTheSurfaceChargeDistributionValidation(validationBean);
			break;
		case THREE_F_EQ_MA:
			doTheForceValidation(validationBean);
			break;
		case THREE_F_EQ_FSIN:
			doTheForceValidationOfVerticalComponent(validationBean);
			break;
		case THREE_F_EQ_FCOS:
			doTheForceValidationOfHorizontalComponent(validationBean);
			break;
		case THREE_A_EQ_VV_R:
			doTheLinearAccelerationCircularValidation(validationBean);
			break;
		case THREE_A_EQ_WW_R:
			doTheLinearAccelerationCircularByAngularVelocityValidation(validationBean);
			break;
		case THREE_E_EQ_K_XX:
			doTheSpringEnergyValidation(validationBean);
			break;
		case THREE_VV_EQ_GM_R:
			doTheOrbitalVelocityValidation(validationBean);
			break;
		case THREE_VV_EQ_2GM_R:
			doTheEscapeVelocityValidation(validationBean);
			break;
		case THREE_TT_EQ_4PIPI_M_K:
			doTheSHMTimePeriodWithMassValidation(validationBean);
			break;
		case THREE_VV_EQ_F_U:
			doTheWaveVelocityOnAStringValidation(validationBean);
			break;
		case THREE_V_EQ_V0_1_T_546:
			doTheSoundVelocityWithTemperatureValidation(validationBean);
			break;
		case THREE_1U_1V_EQ_2R:
			doTheUVRValidation(validationBean);
			break;
		case THREE_1U_1V_EQ_1F:
			doTheUVFValidation(validationBean);
			break;
		case THREE_U_EQ_SIN_A_DEL_2_SIN_A_2:
			doTheMinimumDeviationValidation(validationBean);
			break;
		case THREE_1V_1U_EQ_1F:
			doTheLensMakerForThinLensValidation(validationBean);
			break;
		case THREE_I0_EQ_1O_COS0:
			doTheMalusLawValidation(validationBean);
			break;
		case THREE_KE_EQ_3_2PV:
			doTheKineticEnergyOfGasValidation(validationBean);
			break;
		case THREE_Q_EQ_U_W:
			doTheFirstLawOfThermodynamicsValidation(validationBean);
			break;
		case THREE_N_EQ_1_Q2_Q1:
			doTheEfficiencyOfHeatEngineValidation(validationBean);
			break;
		case THREE_E_EQ_Q_4PIRR:
			doTheElectricFieldOutsideOfSphereValidation(validationBean);
			break;
		case THREE_E_EQ_L_2PIR:
			doTheLinearChargeDistributionValidation(validationBean);
			break;
		case THREE_C_EQ_EA_D:
			doTheParallelPlateCapacitanceValidation(validationBean);
			break;
		case THREE_C_EQ_4PIER1R2_R2R1:
			doTheSphericalCapacitanceValidation(validationBean);
			break;
		case THREE_U_EQ_CVV_2:
			doTheValidationOfEnergyWhenCapacitanceAndVoltageGiven(validationBean);
			break;
		case THREE_U_EQ_QV_2:
			doTheValidationOfEnergyWhenChargeAndVoltageGiven(validationBean);
			break;
		case THREE_B_EQ_UI_2PID:
			doTheMagneticFieldLongStraightWireValidation(validationBean);
			break;
		case THREE_B_EQ_UNI:
			doTheMagneticFieldInsideSolenoidValidation(validationBean);
			break;
		case FOUR_V_EQ_U_AT:
			doTheVUATValidation(validationBean);
			break;
		case FOUR_S_EQ_UT_HALF_ATT:
			doTheSUATValidation(validationBean);
			break;
		case FOUR_VV_EQ_UU_2AS:
			doTheVUASValidation(validationBean);
			break;
		case FOUR_R_EQ_UU_SIN_G:
			doTheRangeValidation(validationBean);
			break;
		case FOUR_T_EQ_2U_SIN_G:
			doTheTimePeriod2DValidation(validationBean);
			break;
		case FOUR_H_EQ_UU_SIN_SIN_2G:
			doTheMaxHeight2DValidation(validationBean);
			break;
		case FOUR_M1V1_EQ_M2V2:
			doTheConservationValidation(validationBean);
			break;
		case FOUR_F_EQ_M_VV_R:
			doTheForceLinearAccelerationCircularValidation(validationBean);
			break;
		case FOUR_TAN_VV_EQ_R_G:
			doTheBankingValidation(validationBean);
			break;
		case FOUR_F_EQ_M_WW_R:
			doTheForceByAngularVelocityValidation(validationBean);
			break;
		case FOUR_W_EQ_FS_COS:
			doTheWorkDoneValidation(validationBean);
			break;
		case FOUR_E_EQ_M_G_H:
			doThePotentialEnergyValidation(validationBean);
			break;
		case FOUR_F_EQ_GMM_RR:
			doTheGravitationalForceValidation(validationBean);
			break;
		case FOUR_P_EQ_GMM_R:
			doTheGravitationalPotentialValidation(validationBean);
			break;
		case FOUR_G_EQ_G_12H_R:
			doTheGravityAtHeightValidation(validationBean);
			break;
		case FOUR_G_EQ_G_1H_R:
			doTheGravityAtDepthValidation(validationBean);
			break;
		case FOUR_VV_EQ_WW_AA_XX:
			doTheSHMVelocityDisplacementValidation(validationBean);
			break;
		case FOUR_PE_EQ_HALF_M_WW_XX:
			doTheSHMPEWithDisplacementValidation(validationBean);
			break;
		case FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO:
			doTheSHMCompositionResultantValidation(validationBean);
			break;
		case FOUR_TANE_EQ_A2SINO_A1_A2COSO:
			doTheSHMCompositionAngleValidation(validationBean);
			break;
		case FOUR_VV_EQ_GP_R:
			doTheVelocityOfSoundInAirValidation(validationBean);
			break;
		case FOUR_I_EQ_PP_2RV:
			doTheIntensityOfSoundValidation(validationBean);
			break;
		case FOUR_SINI_SINR_EQ_V1_V2:
			doTheSnellValidation(validationBean);
			break;
		case FOUR_DEL_EQ_I_IDASH_A:
			doTheAngleOfDeviationValidation(validationBean);
			break;
		case FOUR_M_EQ_RV_RU:
			doTheLensMagnificationValidationWhenRadiusIsGiven(validationBean);
			break;
		case FOUR_T_EQ_T_SIN_IR_COS_R:
			doTheLateralShiftValidation(validationBean);
			break;
		case FOUR_T_EQ_1_UR_UD_T:
			doTheApparentShiftValidation(validationBean);
			break;
		case FOUR_W_EQ_UV_UR_UY_1:
			doTheDispersivePowerValidation(validationBean);
			break;
		case FOUR_L0_EQ_LO_1_A_T:
			doTheLinearExpansionValidation(validationBean);
			break;
		case FOUR_R1R1_R2R2_EQ_P2_P1:
			doTheGrahamsLawValidation(validationBean);
			break;
		case FOUR_W_EQ_Q2_T1_T2_1:
			doTheCarnotEngineValidation(validationBean);
			break;
		case FOUR_ISOBW_EQ_P_V2_V1:
			doTheIsobaricWorkValidation(validationBean);
			break;
		case FOUR_F_EQ_EQ1Q2_RR:
			doTheElectrostaticForceValidation(validationBean);
			break;
		case FOUR_U_EQ_EMM_R:
			doTheElectrostaticPotentialValidation(validationBean);
			break;
		case FOUR_E_EQ_QR_4PIRRR:
			doTheElectricFieldInsideOfSphereValidation(validationBean);
			break;
		case FOUR_C_EQ_2PIEL_LNR2R1:
			doTheCylindricalCapacitanceValidation(validationBean);
			break;
		case FOUR_R_EQ_ROL_A:
			doTheResistanceValidation(validationBean);
			break;
		case FOUR_I_EQ_NEAVD:
			doTheDriftVelocityValidation(validationBean);
			break;
		case FOUR_F_EQ_QB_2PIM:
			doTheCyclotronFrequencyValidation(validationBean);
			break;
		case FOUR_B_EQ_UNI_2PIR:
			doTheMagneticFieldInsideToroidValidation(validationBean);
			break;
		case FOUR_B_EQ_UIAA_2DDD:
			doTheMagneticFieldAxialPointOfCircleValidation(validationBean);
			break;
		case FOUR_B_EQ_UIN_2A:
			doTheMagneticFieldCenterOfCircleValidation(validationBean);
			break;
		case FOUR_L_EQ_UNNPIRRL:
			doTheInductanceOfSolenoidValidation(validationBean);
			break;
		case FOUR_I_EQ_I0_1_ETT:
			doTheGrowthOfCurrentInLRCircuitValidation(validationBean);
			break;
		case FOUR_I_EQ_I0_ETT:
			doTheDecayOfCurrentInLRCircuitValidation(validationBean);
			break;
		case FIVE_X_EQ_A_SINWTO:
			doTheSHMEquationValidation(validationBean);
			break;
		case FIVE_V_EQ_AW_COSWTO:
			doTheSHMVelocityValidation(validationBean);
			break;
		case FIVE_A_EQ_AWW_SINWTO:
			doTheSHMAccelerationValidation(validationBean);
			break;
		case FIVE_P_EQ_2PIPIUVAAFF:
			doTheWavePowerValidation(validationBean);
			break;
		case FIVE_U2_V_U1_U_EQ_U2_U1_R:
			doTheUVRRefractionValidation(validationBean);
			break;
		case FIVE_M_EQ_U1V_U2U:
			doTheLensMagnificationValidation(validationBean);
			break;
		case FIVE_LNP1_GLNV1_EQ_LNP2_GLNP2:
			doTheReverseAdiabaticProcessValidation(validationBean);
			break;
		case FIVE_F_EQ_QVB_SIN0:
			doTheMagneticForceValidation(validationBean);
			break;
		case FIVE_B_EQ_UILSIN0_4PIRR:
			doTheBiotSavartLawValidation(validationBean);
			break;
		case FIVE_ZZ_EQ_RR_WC_WL_2:
			doTheReactanceValidation(validationBean);
			break;
		case SIX_PE_EQ_HALF_M_WW_AA_SINSIN_WTO:
			doTheSHMPEEquationValidation(validationBean);
			break;
		case SIX_KE_EQ_HALF_M_WW_AA_COSCOS_WTO:
			doTheSHMKEEquationValidation(validationBean);
			break;
		case SIX_Y_EQ_A_SIN_KX_WT:
			doTheWavesOnAStringValidation(validationBean);
			break;
		case SIX_DOPPLER_EFFECT:
			doTheDopplerEffectValidation(validationBean);
			break;
		case SIX_P1V1_T1_EQ_P2V2_T2:
			doTheIdealGasEquationConservationValidation(validationBean);
			break;
		case SIX_ISOTW_EQ_NRT_LN_V2_V1:
			doTheIsothermalWorkValidation(validationBean);
			break;
		case SIX_ADIAW_EQ_P1V1_P2V2_G_1:
			doTheAdiabaticWorkValidation(validationBean);
			break;
		case EIGHT_P_RGH_RVV_EQ_P_RGH_RVV:
			doTheBernoullisEquation(validationBean);
			break;
		// Constants with no case of their own are marked valid here. A new formula constant needs
		// a case and a check method, or its inputs go through unscreened.
		default:
			validationBean.setValid(true);
			break;
		}
		// The same object that came in is returned, already updated, so callers may ignore the
		// return value or chain on it.
		return validationBean;
	}

	/**
	 * Checks only toSolve 1 and 3. Solving for var1 rejects an exact zero in var3, and solving for
	 * var3 rejects a zero var1. toSolve 2 and any other index pass with no check; var2 is read but
	 * takes part in no test.
	 */
	private static void doTheMagneticFieldLongStraightWireValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		// Like every check in this class, this one starts from valid so that an index with no
		// case, or a case whose tests all pass, leaves the bean valid. A failing test then sets
		// valid to false and stores its own message.
		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Screens the five-variable formula for each of the five unknowns. With X = 1 / (2π·var3·var4)
	 * − 2π·var3·var5, cases 1 and 2 need var3·var4 nonzero before X is formed. Case 1 tests var2²
	 * + X² and case 2 tests var1² − X² for a negative root argument. Cases 3 to 5 first need var1²
	 * − var2² ≥ 0 and then add a zero or sign test of their own. In every case the first failing
	 * test sets the message and breaks out.
	 */
	private static void doTheReactanceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double inToSqrt;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == (var3 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * var4 cannot be 0!");
				break;
			}
			// Builds the root argument var2² + X². Only a value below zero rejects, and the zero
			// test above runs first so X is never formed with var3·var4 = 0.
			inToSqrt = (var2 * var2) + (((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)) * ((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)));
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2) + (((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5)) * ((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5))) cannot be lesser than 0!");
			}
			break;

		case 2:
			if (0 == (var3 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4) cannot be 0!");
				break;
			}
			// Here X² is subtracted from var1², so var1 = 3 and X = 4 give 9 − 16 = −7, which
			// rejects.
			inToSqrt = (var1 * var1) - (((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)) * ((1 / (2 * Math.PI * var3 * var4)) - (2 * Math.PI * var3 * var5)));
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) - (((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5)) * ((1 / (2 * \u03c0 * var3 * var4)) - (2 * \u03c0 * var3 * var5))) cannot be lesser than 0!");
			}
			break;

		case 3:
			// The difference var1² − var2² is screened first because later steps in this case
			// build on it. For example var1 = 3 and var2 = 5 give −16 and stop here.
			if (0 > ((var1 * var1) - (var2 * var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) - (var2 * var2) cannot be lesser than 0!");
				break;
			}
			// Adds 4·var4·var5 to the difference. var1 = 5 and var2 = 3 give 16, and var4·var5 =
			// −5 then makes 16 − 20 = −4, which rejects.
			inToSqrt = ((var1 * var1) - (var2 * var2)) + (4 * var4 * var5);
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var1) - (var2 * var2)) + (4 * var4 * var5) cannot be lesser than 0!");
				break;
			}

			// inToSqrt is reused here for a plain product, which must not be zero once the two
			// root arguments have passed.
			inToSqrt = var4 * var5;
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 * var5 cannot be 0!");
			}
			break;

		case 4:
			// Guards the root taken on the next line: FormulaSolverUtils.sqrt is only reached once
			// var1² − var2² is known not to be negative.
			if (0 > ((var1 * var1) - (var2 * var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) - (var2 * var2) cannot be lesser than 0!");
				break;
			}

			// The whole product must not be zero. A zero var3 is enough to make it zero, and so is
			// 2π·var3·var5 exactly cancelling the root.
			inToSqrt = 2 * Math.PI * var3 * ((2 * Math.PI * var3 * var5) + FormulaSolverUtils.sqrt((var1 * var1) - (var2 * var2)));
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * \u03c0 * var3 * ((2 * \u03c0 * var3 * var5) + sqrt((var1 * var1) - (var2 * var2)))) cannot be 0!");
			}

			break;
		case 5:
			// Here the zero test comes first and the difference test second. When the product is
			// zero, only that message is set.
			inToSqrt = var3 * var4;
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4) cannot be 0!");
				break;
			}

			if (0 > ((var1 * var1) - (var2 * var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) - (var2 * var2) cannot be lesser than 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Case 2 rejects ln(var4) − ln(var3) = 0, which happens when var3 equals var4. Cases 3 and 4
	 * reject a zero var2. toSolve 1 and any other index are not checked.
	 */
	private static void doTheDecayOfCurrentInLRCircuitValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Math.log gives −∞ for 0 and NaN for a negative argument, and a NaN result never
			// equals 0, so only a difference that is exactly zero rejects. For example var3 = var4
			// = 2 gives ln 2 − ln 2 = 0.
			val = Math.log(var4) - Math.log(var3);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("ln(var4) - ln(var3) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 and 2 need var3 nonzero, and cases 3 and 4 need var2 nonzero. Cases 2 and 3 then
	 * also reject a derived value of zero. Each zero test breaks before its derived value is
	 * computed, so no ratio is formed with a zero denominator.
	 */
	private static void doTheGrowthOfCurrentInLRCircuitValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// The ratio (var3 − var4) / var3 is 1 exactly when var4 is 0, and ln 1 = 0 rejects.
			// For example var3 = 2 and var4 = 0 give ln(2 / 2) = 0.
			val = Math.log((var3 - var4) / var3);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("ln((var3 - var4) / var3) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// 1 − e^(−var1 / var2) is zero when var1 is 0, since e^0 = 1. That is the input this
			// test rejects; a negative result does not reject.
			val = (1 - Math.pow(Math.E, (-1 * (var1 / var2))));
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 -  e ^ (-1 * (var1 / var2)))) cannot be lesser than 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Screens solving for var2, var3 and var4. Cases 2 and 3 first need a nonzero product, then a
	 * nonnegative ratio using the local u0. Case 4 needs var2·var3 nonzero. toSolve 1 is not
	 * checked.
	 */
	private static void doTheInductanceOfSolenoidValidation(ValidityBean validationBean) {
		// permeability of free space
		double u0 = 1.2566370614359173e-06;
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double inToSqrt;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			inToSqrt = var3 * var3 * var4;
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3 * var4) cannot be 0!");
				break;
			}

			// u0, π and var3² are all positive once var3·var3·var4 is known to be nonzero, so the
			// sign of this ratio is the sign of var1 / var4. For example var1 = 2 and var4 = −1
			// reject.
			inToSqrt = var1 / (u0 * Math.PI * var3 * var3 * var4);
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (\u00b5 * \u03c0 * var3 * var3 * var4) cannot be lesser than 0!");
			}

			break;
		case 3:
			inToSqrt = var2 * var2 * var4;
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2 * var4) cannot be 0!");
				break;
			}

			inToSqrt = var1 / (u0 * Math.PI * var2 * var2 * var4);
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (\u00b5 * \u03c0 * var2 * var2 * var4) cannot be lesser than 0!");
			}

			break;
		case 4:
			if (0 == var2 * var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Screens each of the five unknowns. Case 1 needs var5 nonzero. Cases 2 and 3 reject a zero
	 * product of a variable with Sin(var4), taken after degToRad. Case 4 bounds a ratio to [-1,
	 * 1]. Case 5 needs var1 nonzero and a nonnegative ratio. The messages name µ, but the tests in
	 * cases 2 and 3 multiply only the variable and the sine.
	 */
	private static void doTheBiotSavartLawValidation(ValidityBean validationBean) {
		// permeability of free space
		double u0 = 1.2566370614359173e-06;
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double inToSqrt;
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var5 cannot be 0!");
			}

			break;
		case 2:
			sinVal = Math.sin(FormulaSolverUtils.degToRad(var4));
			if (0 == sinVal * var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(\u00b5 * var3 * Sin(var4)) cannot be 0!");
			}

			break;
		case 3:
			sinVal = Math.sin(FormulaSolverUtils.degToRad(var4));
			if (0 == sinVal * var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(\u00b5 * var2 * Sin(var4)) cannot be 0!");
			}

			break;
		case 4:
			inToSqrt = var2 * var3;
			if (0 == inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 cannot be 0!");
				break;
			}

			// Evaluated only after var2·var3 is known to be nonzero. The ratio must lie in [-1,
			// 1]; for example a value of 1.2 rejects.
			inToSqrt = (4 * Math.PI * var1 * var5 * var5) / (u0 * var2 * var3);
			if (1 < inToSqrt || -1 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(4 * \u03c0 * var1 * var5 * var5) / (\u00b5 * var2 * var3) cannot be lesser than -1 and greater than 1!");
			}
			break;
		case 5:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1) cannot be 0!");
				break;
			}

			sinVal = Math.sin(FormulaSolverUtils.degToRad(var4));
			// Both 4π and u0 are positive, so the sign comes from var2·var3·Sin(var4) / var1. A
			// negative var1 with positive var2, var3 and sine gives a negative ratio and rejects.
			inToSqrt = (u0 * var2 * var3 * sinVal) / (4 * Math.PI * var1);
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(\u00b5 * var2 * var3 * Sin(var4)) / (4 * \u03c0 * var1) cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each unknown has a mirror variable that must not be exactly zero: toSolve 1 needs var4, 2
	 * needs var3, 3 needs var2 and 4 needs var1. Other indices pass.
	 */
	private static void doTheMagneticFieldCenterOfCircleValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero and toSolve 3 needs var2 nonzero. Solving for var1, or any
	 * other index, is not checked.
	 */
	private static void doTheMagneticFieldInsideSolenoidValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Follows the mirror rule (1 needs var4, 2 needs var3, 4 needs var1). Case 3 also needs a
	 * nonnegative ratio after its zero test.
	 */
	private static void doTheMagneticFieldAxialPointOfCircleValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double inToSqrt;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// permeability of free space
			double u0 = 1.2566370614359173e-06;
			// var4 is cubed, so it keeps its sign, and u0 is positive. For example var1 = 1, var4
			// = −1 and var2 = 1 give −2 / u0, which rejects.
			inToSqrt = (2 * var1 * var4 * var4 * var4) / (u0 * var2);
			if (0 > inToSqrt) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1 * var4 * var4 * var4) / (\u00b5 * var2) cannot be lesser than 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	private static void doTheMagneticFieldInsideToroidValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	private static void doTheCyclotronFrequencyValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 2 to 4 reject a zero product of two variables with Sin(var5), where var5 goes through
	 * degToRad first. Case 5 bounds var1 over the product of the other three variables to [-1, 1].
	 * toSolve 1 is not checked.
	 */
	private static void doTheMagneticForceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			sinVal = Math.sin(FormulaSolverUtils.degToRad(var5));
			if (0 == var3 * var4 * sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4 * Sin(var5)) cannot be 0!");
			}

			break;
		case 3:
			sinVal = Math.sin(FormulaSolverUtils.degToRad(var5));
			if (0 == var2 * var4 * sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var4 * Sin(var5)) cannot be 0!");
			}

			break;
		case 4:
			sinVal = Math.sin(FormulaSolverUtils.degToRad(var5));
			if (0 == var2 * var3 * sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * Sin(var5)) cannot be 0!");
			}

			break;
		case 5:
			if (0 == var2 * var4 * var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var4 * var3) cannot be 0!");
				break;
			}

			// Reached only with a nonzero product. For example var1 = 3 over a product of 2 gives
			// 1.5, which rejects.
			sinVal = var1 / (var2 * var4 * var3);
			if (1 < sinVal || -1 > sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / (var2 * var4 * var3)) cannot be lesser than -1 or greater than 1!");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Each case rejects a zero product of the two variables other than the unknown and var1: case
	 * 2 uses var3·var4, 3 uses var2·var4 and 4 uses var2·var3. toSolve 1 is not checked.
	 */
	private static void doTheDriftVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// A product test also rejects nonzero factors whose product underflows to 0 in double
			// arithmetic, such as 1e-200 × 1e-200.
			if (0 == (var3 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * var4 cannot be 0!");
			}

			break;
		case 3:
			if (0 == (var2 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 cannot be 0!");
			}

			break;
		default:
			break;
		}

	}

	/**
	 * Pairs each unknown with one variable that must be nonzero: toSolve 1 needs var2, 2 needs
	 * var1, 3 needs var4 and 4 needs var3.
	 */
	private static void doTheResistanceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero and toSolve 3 needs var2 nonzero. Solving for var1 is not
	 * checked.
	 */
	private static void doTheValidationOfEnergyWhenChargeAndVoltageGiven(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero. toSolve 3 needs var2 nonzero and also a nonnegative 2·var1 /
	 * var2.
	 */
	private static void doTheValidationOfEnergyWhenCapacitanceAndVoltageGiven(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			// Formed only after var2 is known to be nonzero. var1 = −4 and var2 = 2 give −4, which
			// rejects.
			val = (2 * var1) / var2;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1) / var2 cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 rejects var3 equal to var2. Cases 2 and 3 compare var1, scaled by 1000, against the
	 * constant named in the comment inside case 2, and reject an exact zero sum or difference.
	 */
	private static void doTheSphericalCapacitanceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// Any two equal values give zero here, for example var2 = var3 = 0.5.
			if (0 == (var3 - var2)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 - var2) cannot be 0!");
			}

			break;
		// var1 is multiplied by 1000 before the constant is added, so a var1 near −0.1113 brings
		// the sum close to zero. Only an exact zero rejects.
		case 2:
			// 111.26503302995283 is 4 * π * ε in the solver's scaled units
			double val = 111.26503302995283 + (var1 * 1000);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(4 * \u03c0 * \u03b5) + var1 cannot be 0!");
			}

			break;
		case 3:
			// Mirror of case 2: a scaled var1 exactly equal to the constant rejects.
			val = (var1 * 1000) - 111.26503302995283;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 - (4 * \u03c0 * \u03b5) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and toSolve 3 needs var1 nonzero. Solving for var2 is not
	 * checked.
	 */
	private static void doTheParallelPlateCapacitanceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 and 2 need var4 nonzero, and cases 3 and 4 need var1 nonzero. Case 1 also rejects a
	 * logarithm of zero, which comes from equal var3 and var4.
	 */
	private static void doTheCylindricalCapacitanceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			// Computed only after var4 passes, so the ratio has a nonzero denominator. var3 = var4
			// = 5 give ln 1 = 0, which rejects.
			double lnVal = Math.log(var3 / var4);
			if (0 == lnVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("ln(var3 / var4) cannot be 0!");
			}

			break;
		case 2:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}
		default:
			break;
		}
	}

	/**
	 * Applies no tests: every toSolve value leaves the bean valid, and the three variables are
	 * read but unused.
	 */
	private static void doTheSurfaceChargeDistributionValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and toSolve 3 needs var1 nonzero. Solving for var2 is not
	 * checked.
	 */
	private static void doTheLinearChargeDistributionValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Mirror rule over four variables: toSolve 1 needs var4, 2 needs var3, 3 needs var2 and 4
	 * needs var1, each nonzero.
	 */
	private static void doTheElectricFieldInsideOfSphereValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero. toSolve 3 needs var1 nonzero and a nonnegative scaled ratio.
	 * Solving for var2 is not checked.
	 */
	private static void doTheElectricFieldOutsideOfSphereValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
				break;
			}

			// 0.008987549572117571 is 1 / (4 * π * ε) in the solver's scaled units
			double val = (0.008987549572117571 * (var2 / var1)) * 1000000;
			// The positive constant and the factor 1000000 do not change the sign, so this rejects
			// when var2 / var1 is negative. For example var2 = −1 and var1 = 2 reject.
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((1 / (4 * \u03c0 * \u03b5)) * (var2 / var1)) cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Same mirror rule as the other four-variable checks: toSolve k rejects a zero in var(5 − k)
	 * for k from 1 to 4.
	 */
	private static void doTheElectrostaticPotentialValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Mirror rule for toSolve 1 to 4. Case 4 also needs (var2·var3) / var1 to be nonnegative once
	 * var1 is known to be nonzero.
	 */
	private static void doTheElectrostaticForceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
				break;
			}

			// 0.008987549572117571 is 1 / (4 * π * ε) in the solver's scaled units
			double val = (0.008987549572117571 * (var2 * var3 / var1)) / 10000;
			// Dividing by 10000 and multiplying by the positive constant keep the sign of
			// var2·var3 / var1. For example var2 = 2, var3 = −3 and var1 = 1 give a negative
			// value, which rejects.
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((1 / (4 * \u03c0 * \u03b5)) * ((var2 * var3) / var1)) cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and toSolve 3 needs var1 different from 1. Solving for var2 is
	 * not checked.
	 */
	private static void doTheEfficiencyOfHeatEngineValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			// Only var1 = 1 makes this exactly zero.
			if (0 == (1 - var1)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 - var1) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects equal var3 and var4, and toSolve 3 and 4 both need var2 nonzero. Solving
	 * for var1 is not checked.
	 */
	private static void doTheIsobaricWorkValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// For example var3 = var4 = 2 leaves a zero difference, which rejects.
			if (0 == (var3 - var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 - var4) cannot be 0!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects equal logarithms of var3 and var5. toSolve 3 and 5 need var2 nonzero.
	 * toSolve 1 and 4 are not checked.
	 */
	private static void doTheReverseAdiabaticProcessValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Equal positive var3 and var5 give a difference of exactly 0. A negative input makes
			// Math.log return NaN, which is not equal to 0.
			if (0 == (Math.log(var3) - Math.log(var5))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(Math.log(var3) - Math.log(var5)) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 5:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Applies no tests: every toSolve value leaves the bean valid.
	 */
	private static void doTheFirstLawOfThermodynamicsValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 2 and 4 first need a nonzero denominator, then reject a derived value of zero. Case 3
	 * needs var2 nonzero. toSolve 1 is not checked.
	 */
	private static void doTheCarnotEngineValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			// var3 equal to var4 gives a ratio of 1 and a result of 0, for example 300 / 300 − 1 =
			// 0.
			if (0 == (var3 / var4) - 1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var3 / var4) - 1) cannot be equal to 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}
			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// var1 = −var2 gives −1 + 1 = 0, for example var1 = −5 and var2 = 5.
			if (0 == (var1 / var2) + 1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 / var2) + 1) cannot be equal to 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Six unknowns, each with one test: case 1 rejects var6 = 1; cases 2 to 6 reject a zero in
	 * var3, var2, var5, var4 and var1 in that order.
	 */
	private static void doTheAdiabaticWorkValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// Only var6 = 1 makes this zero.
			if (0 == (var6 - 1)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var6 - 1) cannot be 0!");
			}
			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var5 cannot be 0!");
			}

			break;
		case 5:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 6:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 to 4 first need var6 nonzero. Cases 2 to 4 then reject a zero product of two
	 * variables with ln(var5 / var6). Cases 5 and 6 need var2·var3·var4 nonzero.
	 */
	private static void doTheIsothermalWorkValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var6) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var6 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var6) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var6 cannot be 0!");
				break;
			}
			// With var6 nonzero, the ratio inside ln is finite. var5 equal to var6 gives ln 1 = 0
			// and rejects, as does a zero var3 or var4.
			if (0 == (var3 * var4 * Math.log(var5 / var6))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4 * ln(var5 / var6)) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var6) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var6 cannot be 0!");
				break;
			}
			if (0 == (var2 * var4 * Math.log(var5 / var6))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var4 * ln(var5 / var6)) cannot be 0!");
			}

			break;
		case 4:
			if (0 == var6) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var6 cannot be 0!");
				break;
			}
			if (0 == (var2 * var3 * Math.log(var5 / var6))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * ln(var5 / var6)) cannot be 0!");
			}

			break;
		case 5:
			if (0 == var2 * var3 * var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var4) cannot be 0!");
			}

			break;
		case 6:
			if (0 == var2 * var3 * var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var4) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 and 2 need a nonzero denominator and then a nonnegative ratio. Case 3 needs var1
	 * nonzero and case 4 needs var2 nonzero.
	 */
	private static void doTheGrahamsLawValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// Since var2² is not negative, the sign follows var4 / var3. For example var2 = 3,
			// var4 = 1 and var3 = −2 give −4.5, which rejects.
			double val = (var2 * var2 * var4) / var3;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2 * var4) / (var3) cannot be lesser than 0!");
			}

			break;
		case 2:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			// Same shape as case 1 with var1², var3 and var4: var1 = 1, var3 = −1 and var4 = 2
			// give −0.5, which rejects.
			val = (var1 * var1 * var3) / var4;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1 * var3) / (var4) cannot be lesser than 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Each of the six unknowns rejects a zero product of one particular pair: 1 uses var6·var2, 2
	 * var6·var1, 3 var4·var5, 4 var3·var5, 5 var3·var4 and 6 var1·var2.
	 */
	private static void doTheIdealGasEquationConservationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var6 * var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var6 * var2) cannot be 0!");
			}

			break;
		case 2:
			if (0 == var6 * var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var6 * var1) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var4 * var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 * var5) cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3 * var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var5) cannot be 0!");
			}

			break;
		case 5:
			if (0 == var3 * var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4) cannot be 0!");
			}

			break;
		case 6:
			if (0 == var1 * var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var2) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero and toSolve 3 needs var2 nonzero. Solving for var1 is not
	 * checked.
	 */
	private static void doTheKineticEnergyOfGasValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects 1 + var3·var4 = 0. toSolve 3 and 4 need the products var2·var4 and
	 * var2·var3 to be nonzero. Solving for var1 is not checked.
	 */
	private static void doTheLinearExpansionValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// For example var3 = 0.5 and var4 = −2 give 1 − 1 = 0, which rejects.
			if (0 == (1 + (var3 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 + (var3 * var4)) cannot be 0!");
			}

			break;
		case 3:
			if (0 == (var2 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var4) cannot be 0!");
			}

			break;
		case 4:
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Applies no tests: both unknowns, and any other index, leave the bean valid.
	 */
	private static void doTheFahrenheitCelsiusValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects an exact zero cosine of var3 after degToRad. toSolve 3 runs three ordered
	 * tests that each break on failure. Solving for var1 is not checked.
	 */
	private static void doTheMalusLawValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double sqrtVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == Math.cos(FormulaSolverUtils.degToRad(var3))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Cos(var3) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// Comes after the zero test and before the root, so FormulaSolverUtils.sqrt is only
			// given a nonnegative ratio.
			if (0 > (var1 / var2)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / var2) cannot be lesser than 0!");
				break;
			}

			// The root must lie in [-1, 1]; any ratio that reaches this point is already known to
			// be nonnegative.
			sqrtVal = FormulaSolverUtils.sqrt(var1 / var2);
			if (-1 > sqrtVal || 1 < sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt(var1 / var2) cannot be lesser than -1 ore greater than 1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 rejects var4 = 1 and toSolve 4 rejects var1 = 0. toSolve 2 and 3 have explicit
	 * cases with no tests.
	 */
	private static void doTheDispersivePowerValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4 - 1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 - 1) cannot be 0!");
			}

			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 and 2 need var3 and var4 nonzero. Cases 3 and 4 need a nonzero denominator and
	 * then reject a ratio equal to 1.
	 */
	private static void doTheApparentShiftValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}
			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}
			// var1 equal to var4 makes the ratio 1 and the value 0, for example 4 / 4.
			if (0 == (1 - (var1 / var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 - (var1 / var4)) cannot be 0!");
			}
			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}
			// Mirror of case 3 using var2 and var3: var2 = var3 rejects.
			if (0 == (1 - (var2 / var3))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 - (var2 / var3)) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 2 rejects a zero sine of var3 − var4. Case 3 bounds a cosine ratio to [-1, 1]. Case 4
	 * is refused for every input. toSolve 1 is not checked.
	 */
	private static void doTheLateralShiftValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double innerVal;
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// The sine is the divisor. An exact zero, as when var3 = var4, rejects.
			innerVal = Math.sin(FormulaSolverUtils.degToRad(var3 - var4));
			if (0 == innerVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(var3 - var4) cannot be 0!");
			}

			break;
		case 3:
			// var2 sits in the denominator and is checked before anything divides by it.
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// With var1 = 4 and var2 = 2 the value is twice Cos(var4), so any cosine above 0.5 in
			// size pushes it past 1 and rejects.
			sinVal = (var1 * Math.cos(FormulaSolverUtils.degToRad(var4))) / var2;
			if (-1 > sinVal || 1 < sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * Cos(var4)) / var2 cannot be lesser than -1 or greater than 1!");
			}

			break;
		case 4:
			// This unknown is rejected without looking at any input.
			validationBean.setValid(false);
			validationBean.setErrorMessage("var4 cannot be solved!");
			break;
		default:
			break;
		}
	}

	/**
	 * Each unknown rejects when either of the other two variables is exactly zero. The two
	 * equality tests are separate, so small nonzero inputs cannot underflow into a false zero.
	 */
	private static void doTheLensMakerForThinLensValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3 || 0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var1 cannot be 0!");
			}
			break;
		case 3:
			if (0 == var1 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 or var2 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 rejects equal var2 and var4, toSolve 2 rejects var1 = 1 and toSolve 4 rejects var1
	 * = 0. toSolve 3 has an explicit case with no test.
	 */
	private static void doTheLensMagnificationValidationWhenRadiusIsGiven(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// For example var2 = var4 = 3 give a zero difference, which rejects.
			if (0 == (var2 - var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 - var4) cannot be 0!");
			}

			break;
		case 2:
			if (0 == (var1 - 1)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - 1) cannot be 0!");
			}
			break;
		case 3:
			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Each unknown rejects a zero in one variable or in a product of two: 1 uses var4·var5, 2
	 * var3, 3 var2, 4 var1·var5 and 5 var1·var4.
	 */
	private static void doTheLensMagnificationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == (var4 * var5)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 * var5) cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == (var1 * var5)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var5) cannot be 0!");
			}

			break;
		case 5:
			if (0 == (var1 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var4) cannot be 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Each of the five unknowns rejects one polynomial of the other four variables that comes out
	 * exactly zero. No test breaks early, since each case has only one test.
	 */
	private static void doTheUVRRefractionValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// Zero when var5 equals var2 or when var4 is 0.
			val = (var5 - var2) * var4;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 * (var5 - var2)) cannot be 0!");
			}

			break;
		case 2:
			// For example var1 = 2, var3 = 1, var4 = 3 and var5 = −3 give −3 + 6 − 3 = 0, which
			// rejects.
			val = (var3 * var5) + (var1 * var4) - (var3 * var4);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var5) + (var1 * var4) - (var3 * var4) cannot be 0!");
			}

			break;
		case 3:
			val = (var5 - var4) * var2;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * (var5 - var4)) cannot be 0!");
			}

			break;
		case 4:
			// Same shape as case 2 with the roles of var1 and var3, and of var2 and var4, swapped.
			val = (var1 * var5) + (var3 * var2) - (var1 * var2);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var5) + (var3 * var2) - (var1 * var2) cannot be 0!");
			}

			break;
		case 5:
			// var1 = 2, var4 = 3, var3 = 6 and var2 = 1 give 6 − 6 = 0, which rejects.
			val = (var1 * var4) - (var3 * var2);
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var4) - (var3 * var2)) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 rejects a zero sine of half var2 and toSolve 2 rejects var1 = 1. toSolve 3 is not
	 * checked.
	 */
	private static void doTheMinimumDeviationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// var2 is halved before degToRad, so var2 = 0 gives sin 0 = 0 and rejects.
			if (0 == Math.sin(FormulaSolverUtils.degToRad(var2 / 2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(var2 / 2) cannot be 0!");
			}

			break;
		case 2:
			if (0 == (var1 - 1)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - 1) cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Applies no tests: every toSolve value leaves the bean valid.
	 */
	private static void doTheAngleOfDeviationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 and 2 need a nonzero denominator and then a ratio-times-sine product in [-1, 1].
	 * Cases 3 and 4 reject an exact zero sine of var2 or var1.
	 */
	private static void doTheSnellValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			// For example var3 = 3, var4 = 2 and a sine of 0.8 give 1.2, which rejects.
			val = (var3 / var4) * Math.sin(FormulaSolverUtils.degToRad(var2));
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 / var4) * Sin(var2) cannot be lesser than -1 or greater than 1!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// Mirror of case 1 with var3 and var4, and var1 and var2, swapped.
			val = (var4 / var3) * Math.sin(FormulaSolverUtils.degToRad(var1));
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 / var3) * Sin(var1) cannot be lesser than -1 or greater than 1!");
			}

			break;
		case 3:
			if (0 == Math.sin(FormulaSolverUtils.degToRad(var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(var2) cannot be 0!");
			}

			break;
		case 4:
			if (0 == Math.sin(FormulaSolverUtils.degToRad(var1))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(var1) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Same tests as the other reciprocal checks: each unknown rejects an exact zero in either of
	 * the other two variables.
	 */
	private static void doTheUVFValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3 || 0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var1 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 or var2 cannot be 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Each unknown rejects a zero in either remaining variable, using two separate equality tests.
	 */
	private static void doTheUVRValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3 || 0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 or var1 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var1 || 0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 or var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Applies no tests: both unknowns, and any other index, leave the bean valid.
	 */
	private static void doTheRadiusOfCurvatureFocalLengthValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}

	/**
	 * Applies no tests: every toSolve value leaves the bean valid.
	 */
	private static void doTheImagesInInclinedMirrorsValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1, 3 and 4 reject a zero product of two variables. Case 2 rejects only a negative
	 * product and lets zero through.
	 */
	private static void doTheIntensityOfSoundValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == (var3 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var4) cannot be 0!");
			}

			break;
		case 2:
			// For example var1 = 1, var3 = −1 and var4 = 2 give −4, which rejects. Any zero factor
			// gives 0, which passes.
			double val = 2 * var1 * var3 * var4;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("2 * var1 * var3 * var4 cannot be lesser than 0!");
			}

			break;
		case 3:
			if (0 == (var1 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var4) cannot be 0!");
			}

			break;
		case 4:
			if (0 == (var1 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var3) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects 1 + var3 / 546 = 0 and toSolve 3 needs var2 nonzero. Solving for var1 is
	 * not checked.
	 */
	private static void doTheSoundVelocityWithTemperatureValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Only var3 = −546 gives 1 − 1 = 0 here.
			if (0 == (1 + ((var3 / 546)))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(1 + (var3 / 546)) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 needs var4 nonzero and then a nonnegative (var2·var3) / var4. Cases 2 to 4 follow the
	 * mirror rule with var3, var2 and var1.
	 */
	private static void doTheVelocityOfSoundInAirValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			// For example var2 = 2, var3 = 3 and var4 = −6 give −1, which rejects.
			double val = (var2 * var3) / var4;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) / var4 cannot be lesser than 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Each unknown has one test. Cases 1 and 5 reject var2 + var3 equal to var6 or var4, cases 2
	 * and 3 reject var1 equal to var5, case 4 needs var5 nonzero and case 6 needs var1 nonzero.
	 */
	private static void doTheDopplerEffectValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// For example var2 = 3, var3 = 4 and var6 = 7 give 0, which rejects.
			if (0 == (var2 + var3 - var6)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 + var3) - var6 cannot be 0!");
			}

			break;
		case 2:
			if (0 == (var1 - var5)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - var5) cannot be 0!");
			}

			break;
		case 3:
			if (0 == (var1 - var5)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - var5) cannot be 0!");
			}

			break;
		case 4:
			if (0 == var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var5 cannot be 0!");
			}

			break;
		case 5:
			if (0 == (var2 + var3 - var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var2 + var3) - var4) cannot be 0!");
			}

			break;
		case 6:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 is not checked. Cases 2 and 3 reject a zero product of three variables. Cases 4 and 5
	 * reject a zero product and then a negative ratio. var6 is read but takes part in no test.
	 */
	private static void doTheWavePowerValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			break;
		case 2:
			double val = var3 * var4 * var5;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * var4 * var5 cannot be 0!");
			}

			break;
		case 3:
			val = var2 * var4 * var5;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var4 * var5 cannot be 0!");
			}

			break;
		case 4:
			val = var2 * var3 * var5;

			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 * var5 cannot be 0!");
				break;
			}

			// The constant factor and var5² are positive here, so the sign is that of var1 /
			// (var2·var3). var1 = −1 with positive var2 and var3 rejects.
			if (0 > (var1 / (2 * Math.PI * Math.PI * var2 * var3 * var5 * var5))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (2 * \u03c0 * \u03c0 * var2 * var3 * var5 * var5) cannot be lesser than 0!");
			}

			break;
		case 5:
			val = var2 * var3 * var4;
			if (0 == val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 * var4 cannot be 0!");
				break;
			}
			if (0 > (var1 / (2 * Math.PI * Math.PI * var2 * var3 * var4 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (2 * \u03c0 * \u03c0 * var2 * var3 * var4 * var4) cannot be lesser than 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and a nonnegative var2 / var3. toSolve 3 needs var1 nonzero.
	 * toSolve 2 is not checked.
	 */
	private static void doTheWaveVelocityOnAStringValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// For example var2 = −9 and var3 = 3 give −3, which rejects.
			double val = var2 / var3;
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 / var3) cannot be less than 0!");
			}
			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}

	}

	/**
	 * Case 2 rejects a zero sine of the whole phase. Cases 3 to 6 share three ordered tests: var2
	 * nonzero, var1 / var2 in [-1, 1], then one more variable nonzero. The first failure breaks,
	 * so only one message is set.
	 */
	private static void doTheWavesOnAStringValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// The phase goes to Math.sin as it is, without degToRad, unlike the degree-angle tests
			// elsewhere in this file. A phase of exactly 0, for example var3·var4 equal to
			// var5·var6, rejects.
			if (0 == Math.sin((var3 * var4) - (var5 * var6))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(((var3 * var4) - (var5 * var6))) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			// For example var1 = 3 and var2 = 2 give 1.5, which rejects before var4 is looked at.
			double val = var1 / var2;
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be lesser than -1 or greater than 1!");
				break;
			}
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;

		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			val = var1 / var2;
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be lesser than -1 or greater than 1!");
				break;
			}
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}
			break;

		case 5:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			val = var1 / var2;
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be lesser than -1 or greater than 1!");
				break;
			}
			if (0 == var6) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var6 cannot be 0!");
			}
			break;
		case 6:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			val = var1 / var2;
			if (1 < val || -1 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be lesser than -1 or greater than 1!");
				break;
			}
			if (0 == var5) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var5 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Has no switch: the bean is marked valid whatever toSolve and the two variables hold.
	 */
	private static void doTheFrictionValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();

		validationBean.setValid(true);
	}

	/**
	 * Case 1 rejects a zero var2 + var3·Cos(var4). Case 2 rejects a zero Tan(var1). Case 3 rejects
	 * a zero Sin(var4) − Tan(var1)·Cos(var4). Case 4 is refused for every input.
	 */
	private static void doTheSHMCompositionAngleValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double cosVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// cosVal holds whichever value each case tests, not only cosines. var2 = 2, var3 = 4
			// and a cosine of −0.5 give 0, which rejects.
			cosVal = var2 + (var3 * Math.cos(FormulaSolverUtils.degToRad(var4)));
			if (0 == cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 + (var3 * Cos(var4))) cannot be 0!");
			}

			break;
		case 2:
			// Only an exactly zero tangent rejects, as at var1 = 0.
			cosVal = Math.tan(FormulaSolverUtils.degToRad(var1));
			if (0 == cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Tan(var1) cannot be 0!");
			}

			break;
		case 3:
			// Zero when Sin(var4) equals Tan(var1)·Cos(var4), for example when var1 and var4 are
			// both 0.
			cosVal = Math.sin(FormulaSolverUtils.degToRad(var4)) - (Math.tan(FormulaSolverUtils.degToRad(var1)) * Math.cos(FormulaSolverUtils.degToRad(var4)));
			if (0 == cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin(var4) - (Tan(var1) * Cos(var4)) cannot be 0!");
			}

			break;
		case 4:
			// This unknown is rejected without looking at any input.
			validationBean.setValid(false);
			validationBean.setErrorMessage("var4 cannot be solved");
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 to 3 reject a negative square-root argument. Case 4 needs var2·var3 nonzero and an
	 * inverse-cosine argument in [-1, 1].
	 */
	private static void doTheSHMCompositionResultantValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double sqrtVal;
		double arccos;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// Built from var2, var3 and Cos(var4); only a value below zero rejects.
			sqrtVal = (var2 * var2) + (var3 * var3) + (2 * var2 * var3 * Math.cos(FormulaSolverUtils.degToRad(var4)));
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2) + (var3 * var3) + (2 * var2 * var3 * Cos(var4)) cannot be lesser than 0!");
			}

			break;
		case 2:
			// For example var3 = 5, a cosine of 0 and var1 = 3 give 0 − (25 − 9) = −16, which
			// rejects.
			sqrtVal = ((var3 * var3) * Math.cos(FormulaSolverUtils.degToRad(var4)) * Math.cos(FormulaSolverUtils.degToRad(var4)))
					- ((var3 * var3) - (var1 * var1));
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3 * Cos(var4) * Cos(var4)) - ((var3 * var3) - (var1 * var1)) cannot be lesser than 0!");
			}

			break;
		case 3:
			sqrtVal = ((var2 * var2) * Math.cos(FormulaSolverUtils.degToRad(var4)) * Math.cos(FormulaSolverUtils.degToRad(var4)))
					- ((var2 * var2) - (var1 * var1));
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2 * Cos(var4) * Cos(var4)) - ((var2 * var2) - (var1 * var1)) cannot be lesser than 0!");
			}

			break;
		case 4:
			// This zero test breaks before the ratio below is formed, so the ratio never has a
			// zero denominator.
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) cannot be 0!");
				break;
			}

			// The ratio is fed to an arccosine, so it must fall in [-1, 1]. For example, var1 = 5,
			// var2 = 3, var3 = 4 gives (25 - 9 - 16) / 24 = 0 and passes.
			arccos = ((var1 * var1) - (var2 * var2) - (var3 * var3)) / (2 * var2 * var3);
			if (1 < arccos || -1 > arccos) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var1) - (var2 * var2) - (var3 * var3)) / (2 * var2 * var3) cannot be lesser than -1 or greater than 1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * The phase is var3·var5 plus var6 after degToRad, with var3·var5 added as it is. Case 3 is
	 * refused for every input. Cases 5 and 6 run the same three ordered tests, each breaking on
	 * failure.
	 */
	private static void doTheSHMKEEquationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();
		double cosVal;
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Zero when var3 or var4 is 0 or the cosine of the phase is exactly 0.
			cosVal = (var3 * var3 * var4 * var4 * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 == cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3 * var4 * var4 * Cos((var3 * var5) + var6) * Cos((var3 * var5) + var6)) cannot be 0!");
			}

			break;
		case 3:
			// This unknown is rejected without looking at any input.
			validationBean.setValid(false);
			validationBean.setErrorMessage("var3 cannot be solved!");
			break;
		case 4:
			cosVal = (var2 * var3 * var3 * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 == cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * Cos((var3 * var5) + var6) * Cos((var3 * var5) + var6)) cannot be 0!");
				break;
			}

			// Formed only after its denominator passed the zero test above. var3² and the squared
			// cosine are positive, so the sign follows var1 / var2; var1 = −1 and var2 = 2 reject.
			double val = (2 * var1) / (var2 * var3 * var3 * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.cos((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1) / (var2 * var3\t* var3 * Cos((var3 * var5) + var6) * Cos((var3 * var5) + var6)) cannot be lesser than 0!");
			}
			break;
		case 5:
			if (0 == (var2 * var3 * var3 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * var4 * var4) cannot be 0!");
				break;
			}

			// The denominator contains var3² and var4², so the sign follows var1 / var2. For
			// example var1 = −3 and var2 = 1 reject.
			if (0 > ((2 * var1) / (var2 * var3 * var3 * var4 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be less than 0!");
				break;
			}

			// Reached only with a nonnegative ratio, so FormulaSolverUtils.sqrt never gets a
			// negative argument. For example var1 = 4, var2 = 2 and var3 = var4 = 1 give a ratio
			// of 4 to be range-checked here.
			sinVal = FormulaSolverUtils.sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4));
			if (sinVal > 1 || sinVal < -1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be greater than 1 or less than -1!");
			}
			break;
		case 6:
			if (0 == (var2 * var3 * var3 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * var4 * var4) cannot be 0!");
				break;
			}
			if (0 > ((2 * var1) / (var2 * var3 * var3 * var4 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be less than 0!");
				break;
			}

			sinVal = FormulaSolverUtils.sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4));
			if (sinVal > 1 || sinVal < -1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be greater than 1 or less than -1!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Same layout as the companion cosine check, using the sine of the phase. Case 3 is refused
	 * for every input, and cases 5 and 6 share three ordered tests that each break on failure.
	 */
	private static void doTheSHMPEEquationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Zero when var3 or var4 is 0 or the sine of the phase is exactly 0, for example with
			// var5 and var6 both 0.
			sinVal = (var3 * var3 * var4 * var4 * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 == sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3 * var4 * var4 * Sin((var3 * var5) + var6) * Sin((var3 * var5) + var6)) cannot be 0!");
			}

			break;
		case 3:
			validationBean.setValid(false);
			validationBean.setErrorMessage("var3 cannot be solved!");
			break;
		case 4:
			sinVal = (var2 * var3 * var3 * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 == sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * Sin((var3 * var5) + var6) * Sin((var3 * var5) + var6)) cannot be 0!");
				break;
			}

			double val = (2 * var1) / (var2 * var3 * var3 * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)) * Math.sin((var3 * var5) + FormulaSolverUtils.degToRad(var6)));
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1) / (var2 * var3\t* var3 * Sin((var3 * var5) + var6) * Sin((var3 * var5) + var6)) cannot be lesser than 0!");
			}
			break;
		case 5:
			if (0 == (var2 * var3 * var3 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * var4 * var4) cannot be 0!");
				break;
			}

			if (0 > ((2 * var1) / (var2 * var3 * var3 * var4 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be less than 0!");
				break;
			}

			// Taken only after the sign test passes. The root must lie in [-1, 1].
			sinVal = FormulaSolverUtils.sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4));
			if (sinVal > 1 || sinVal < -1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be greater than 1 or less than -1!");
			}
			break;
		case 6:
			if (0 == (var2 * var3 * var3 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3 * var4 * var4) cannot be 0!");
				break;
			}
			if (0 > ((2 * var1) / (var2 * var3 * var3 * var4 * var4))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be less than 0!");
				break;
			}

			sinVal = FormulaSolverUtils.sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4));
			if (sinVal > 1 || sinVal < -1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt((2 * var1) / (var2 * var3 * var3 * var4 * var4)) cannot be greater than 1 or less than -1!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 rejects a zero var3²·var4². toSolve 3 and 4 reject a zero denominator and then a
	 * negative ratio. Solving for var1 is not checked.
	 */
	private static void doTheSHMPEWithDisplacementValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double val;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == (var3 * var3 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3 * var4 * var4) cannot be 0!");
			}

			break;
		case 3:
			if (0 == (var2 * var4 * var4)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var4 * var4) cannot be 0!");
				break;
			}
			// Squares keep their sign positive, so the sign follows var1 / var2. For example var1
			// = −1, var2 = 1 and var4 = 2 give −0.5, which rejects.
			val = (2 * var1) / (var2 * var4 * var4);
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1) / (var2 * var4 * var4) cannot be lesser than 0!");
			}
			break;
		case 4:
			if (0 == (var2 * var3 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3 * var3) cannot be 0!");
				break;
			}
			val = (2 * var1) / (var2 * var3 * var3);
			if (0 > val) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1) / (var2 * var3 * var3) cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and a nonnegative var2 / var3. toSolve 3 needs var1 nonzero.
	 * toSolve 2 is not checked.
	 */
	private static void doTheSHMTimePeriodWithMassValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);
		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// For example var2 = 4 and var3 = −2 give −2, which rejects.
			double divisor = var2 / var3;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 / var3) cannot be less than 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var2 nonzero and toSolve 2 needs var1 nonzero.
	 */
	private static void doTheSHMTimePeriodValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Every case guards a square-root argument. Cases 2 to 4 first reject a zero denominator and
	 * break.
	 */
	private static void doTheSHMVelocityDisplacementValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// With var2 nonzero this rejects when var4 is larger in size than var3. For example
			// var3 = 2 and var4 = 3 give 4 − 9 = −5.
			if (0 > (var2 * var2 * ((var3 * var3) - (var4 * var4)))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2) * ((var3 * var3) - (var4 * var4)) cannot be lesser than 0!");
			}

			break;
		case 2:
			// The difference is used as the denominator below, so equal sizes of var3 and var4
			// reject here first.
			double diffVal = (var3 * var3) - (var4 * var4);
			if (0 == diffVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var3 * var3) - (var4 * var4)) cannot be 0!");
				break;
			}

			// var1² is not negative, so a negative difference is what rejects. For example var3 =
			// 1 and var4 = 2 give var1² / −3.
			double divVal = (var1 * var1) / diffVal;
			if (0 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) / ((var3 * var3) - (var4 * var4)) cannot be lesser than 0!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			double sqrtVal = ((var1 * var1) / (var2 * var2)) + (var4 * var4);
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var1) / (var2 * var2)) + (var4 * var4) cannot be lesser 0!");
			}
			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// For example var1 = 6, var2 = 2 and var3 = 2 give 4 − 9 = −5, which rejects.
			sqrtVal = (var3 * var3) - ((var1 * var1) / (var2 * var2));
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var3 * var3) - ((var1 * var1) / (var2 * var2)) cannot be lesser 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 3 is refused for every input. Case 4 checks var3 and var2 separately and then bounds a
	 * ratio to [-1, 1]. Case 5 checks one product and then the same ratio.
	 */
	private static void doTheSHMAccelerationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double sinVal;
		double divVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			sinVal = Math.sin((var3 * var4) + FormulaSolverUtils.degToRad(var5));

			// var3² times the sine of the phase is the divisor. A zero var3 or an exact zero
			// sine rejects.
			if (0 == (var3 * var3 * sinVal)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * var3" + " * Sin((var3 * var4) + var5) cannot be 0!");
			}

			break;
		case 3:
			// This unknown is rejected without looking at any input.
			validationBean.setValid(false);
			validationBean.setErrorMessage("var3 cannot be solved!");
			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// For example var1 = 8, var3 = 2 and var2 = 1 give 8 / 4 = 2, which rejects.
			divVal = var1 / (var3 * var3 * var2);
			if (1 < divVal || -1 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / (var3 * var3 * var2)) cannot be greater than 1 or lessar than -1!");
			}

			break;
		case 5:
			// Both tests in this case run one after the other without stopping, so when both fail
			// the range message is the one kept.
			if (0 == var2 * var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3" + " * var3 cannot be 0!");
			}
			divVal = var1 / (var2 * var3 * var3);
			if (1 < divVal || -1 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / (var3 * var3 * var2)) cannot be greater than 1 or lessar than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 2 rejects a zero var3 times the cosine of the phase. Case 3 is refused for every input.
	 * Cases 4 and 5 bound var1 / (var3·var2) to [-1, 1].
	 */
	private static void doTheSHMVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double cosVal;
		double divVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			cosVal = Math.cos((var3 * var4) + FormulaSolverUtils.degToRad(var5));

			// The phase is var3·var4 plus var5 after degToRad. A zero var3 alone makes the product
			// zero.
			if (0 == (var3 * cosVal)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * Cos((var3 * var4) + var5) cannot be 0!");
			}

			break;
		case 3:
			validationBean.setValid(false);
			validationBean.setErrorMessage("var3 cannot be solved!");
			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// For example var1 = 5, var3 = 2 and var2 = 2 give 1.25, which rejects.
			divVal = var1 / (var3 * var2);
			if (1 < divVal || -1 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / (var3 * var2)) cannot be greater than 1 or lessar than -1!");
			}

			break;
		case 5:
			// Both tests run without stopping, so the range message replaces the zero message when
			// both fail.
			if (0 == var2 * var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * var3 cannot be 0!");
			}
			divVal = var1 / (var2 * var3);
			if (1 < divVal || -1 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / (var3 * var2)) cannot be greater than 1 or lessar than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 2 rejects a zero sine of the phase. Cases 3 to 5 check one or two variables for zero
	 * and then bound var1 / var2 to [-1, 1]. toSolve 1 is not checked.
	 */
	private static void doTheSHMEquationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double val;
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Only var5 goes through degToRad; var3·var4 is added as it is.
			sinVal = Math.sin((var3 * var4) + FormulaSolverUtils.degToRad(var5));

			if (0 == sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Sin((var3 * var4) + var5) cannot be 0!");
			}

			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}

			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			// For example var1 = 5 and var2 = 4 give 1.25, which rejects.
			val = var1 / var2;
			if ((1 < val) || (-1 > val)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / var2) cannot be greater than 1 or lessar than -1!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			val = var1 / var2;
			if ((1 < val) || (-1 > val)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / var2) cannot be greater than 1 or lessar than -1!");
			}

			break;
		case 5:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			val = var1 / var2;
			if ((1 < val) || (-1 > val)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / var2) cannot be greater than 1 or lessar than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Covers eight variables. toSolve 1 and 6 are not checked. Cases 2 to 4 and 7 reject one exact
	 * zero. Cases 5 and 8 reject a zero var2 and then a negative square-root argument.
	 */
	private static void doTheBernoullisEquation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double var5 = validationBean.getEqnBean().getVar5();
		double var6 = validationBean.getEqnBean().getVar6();
		double var7 = validationBean.getEqnBean().getVar7();
		double var8 = validationBean.getEqnBean().getVar8();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// For example var3 = var4 = 1, var5 = var8 = 0 and var7 = 1 give 1 − 1 = 0, which
			// rejects.
			if (0 == ((var3 * var4) + (0.5 * var5 * var5) - (var3 * var7) - (0.5 * var8 * var8))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var3 * var4) + (0.5 * var5 * var5) - (var3 * var7) - (0.5 * var8 * var8)) cannot be 0!");
			}

			break;
		case 3:
			if (0 == ((var4 - var7) * var2)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * (var4 - var7)) cannot be 0!");
			}

			break;
		case 4:
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) cannot be 0!");
			}
			break;
		case 5:
			if (0 == (0.5 * var2)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(0.5 * var2) cannot be 0!");
				break;
			}

			// For example var2 = 2, var3 = 1, var4 = 1 and the other variables 0 give (0 + 0 + 0 −
			// 2 − 0) / 1 = −2, which rejects.
			if (0 > (((var2 * var3 * var7) + var6 + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - var1) / (0.5 * var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var6 + (var2 * var3 * var7) + (0.5 * var2 * var8 * var8) - (var2 * var3 * var4) - var1) / (0.5 * var2) cannot be less than 0!");
			}
			break;
		case 7:
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) cannot be 0!");
			}
			break;
		case 8:
			if (0 == (0.5 * var2)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(0.5 * var2) cannot be 0!");
				break;
			}

			// The mirror of case 5, with the variables on the two sides of the formula swapped.
			if (0 > (((var2 * var3 * var4) + var1 + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - var6) / (0.5 * var2))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 + (var2 * var3 * var4) + (0.5 * var2 * var5 * var5) - (var2 * var3 * var7) - var6) / (0.5 * var2) cannot be less than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero and then a nonnegative (2·G·var2) / var3. toSolve 3 needs var1
	 * nonzero. toSolve 2 is not checked.
	 */
	private static void doTheEscapeVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// GRAVITATIONAL_CONSTANT comes from PhysicalConstants. The sign test runs on the whole
			// product, constant included.
			double divisor = (2 * PhysicalConstants.GRAVITATIONAL_CONSTANT * var2) / var3;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * G * var2) / var3 cannot be less than 0!");
			}
			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Same tests as the companion two-variable check, without the factor 2: toSolve 1 needs var3
	 * nonzero and a nonnegative ratio, and toSolve 3 needs var1 nonzero.
	 */
	private static void doTheOrbitalVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}

			// Formed only after var3 passes, so the ratio has a nonzero denominator.
			double divisor = (PhysicalConstants.GRAVITATIONAL_CONSTANT * var2) / var3;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(G * var2) / var3 cannot be less than 0!");
			}

			break;
		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 and 3 need var4 and var2 nonzero. toSolve 2 and 4 reject a zero difference.
	 */
	private static void doTheGravityAtDepthValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			// Rejects var4 equal to var3, for example both 6.
			if (0 == var4 - var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 - var3) cannot be 0!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			// Rejects var1 equal to var2.
			if (0 == var1 - var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - var2) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Like the depth check, except that case 2 rejects var4 equal to twice var3.
	 */
	private static void doTheGravityAtHeightValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			// For example var3 = 3 and var4 = 6 give 6 − 6 = 0, which rejects.
			if (0 == var4 - (2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var4 - (2 * var3)) cannot be 0!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1 - var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 - var2) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Mirror rule: toSolve k rejects a zero in var(5 − k) for k from 1 to 4.
	 */
	private static void doTheGravitationalPotentialValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Mirror rule for toSolve 1 to 4. Case 4 also needs (var2·var3) / var1 to be nonnegative after
	 * var1 passes.
	 */
	private static void doTheGravitationalForceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
				break;
			}

			// For example var2 = 2, var3 = −1 and var1 = 4 give −0.5, which rejects.
			double divisor = (var2 * var3) / var1;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) / var1 cannot be lesser than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each unknown needs the two other non-result variables nonzero. Neither test breaks, so when
	 * both fail the second message is the one kept.
	 */
	private static void doThePotentialEnergyValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			// Runs even when var3 already failed. With var3 = var4 = 0 the stored message names
			// var4.
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;

		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero. toSolve 3 needs var2 nonzero and then a nonnegative 2·var1 /
	 * var2.
	 */
	private static void doTheSpringEnergyValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}

			double divisor = (2 * var1) / var2;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 *var1) / var2) cannot be lesser than 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 2 and 3 reject a zero product of a variable with Cos(var4). Case 4 bounds var1 /
	 * (var2·var3) to [-1, 1] after its zero test.
	 */
	private static void doTheWorkDoneValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == (var3 * Math.cos(FormulaSolverUtils.degToRad(var4)))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 * Cos(var4) cannot be 0!");
			}

			break;
		case 3:
			if (0 == (var2 * Math.cos(FormulaSolverUtils.degToRad(var4)))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 * Cos(var4) cannot be 0!");
			}
			break;
		case 4:
			if (0 == (var2 * var3)) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var3) cannot be 0!");
				break;
			}

			// For example var1 = 10, var2 = 2 and var3 = 3 give about 1.67, which rejects.
			double angleVal = var1 / (var2 * var3);
			if (1 < angleVal || -1 > angleVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (var2 * var3) cannot be greater than 1 or lesser than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 2 and 4 test two variables without stopping, so the later message wins when both fail.
	 * Case 3 breaks on each zero and then needs a nonnegative ratio.
	 */
	private static void doTheForceByAngularVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
				break;
			}
			// For example var1 = −2, var2 = 1 and var4 = 2 give −1, which rejects.
			double sqrtVal = var1 / (var2 * var4);
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / (var2 * var4) cannot be lesser than 0!");
			}

			break;
		case 4:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero and a nonnegative var1 / var3. toSolve 3 needs var2 nonzero.
	 */
	private static void doTheLinearAccelerationCircularByAngularVelocityValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
				break;
			}
			// For example var1 = −4 and var3 = 2 give −2, which rejects.
			double divVal = var1 / var3;
			if (0 > divVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 / var3) should be greater than 0!");
			}
			break;

		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1, 3 and 4 test two values without stopping between them. Case 2 first refuses odd
	 * multiples of 90 for var1 and then needs a nonnegative product.
	 */
	private static void doTheBankingValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			// an odd multiple of 90 degrees has no tangent
			double remainder = var1 % 90;
			// var1 = 270 gives remainder 0 and parity 3 % 2 = 1, so it rejects, while 180 gives
			// parity 0 and passes. −270 gives remainder −0.0, which equals 0, and parity −1, so it
			// rejects too.
			double quarterTurnParity = (var1 / 90) % 2;
			if (0 == remainder && 0 != quarterTurnParity) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be (2n + 1) * 90 degrees!");
				break;
			}
			// Reached only when the angle passed the test above. For example a negative var3 with
			// positive var4 and tangent rejects.
			double sqrtVal = Math.tan(FormulaSolverUtils.degToRad(var1)) * var3 * var4;

			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Tan(var1) * var3 * var4 cannot be less than 0!");
			}
			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			// Only a tangent of exactly 0 rejects, as at var1 = 0.
			if (0 == Math.tan(FormulaSolverUtils.degToRad(var1))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Tan(var1) cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			if (0 == Math.tan(FormulaSolverUtils.degToRad(var1))) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("Tan(var1) cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Mirror rule for toSolve 1, 2 and 4. Case 3 tests var2 and then the sign of (var1·var4) /
	 * var2 without stopping between them.
	 */
	private static void doTheForceLinearAccelerationCircularValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}
			break;

		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			// For example var1 = 2, var4 = −1 and var2 = 1 give −2, which rejects.
			double divisor = (var1 * var4) / var2;
			if (0 > divisor) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var4) / var2) cannot be less than 0!");
			}
			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 1 needs var3 nonzero, toSolve 2 needs var1·var3 to be nonnegative and toSolve 3
	 * needs var1 nonzero.
	 */
	private static void doTheLinearAccelerationCircularValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 2:
			// Zero passes; only a negative product, such as var1 = −1 with var3 = 2, rejects.
			double sqrtVal = var1 * var3;
			if (0 > sqrtVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var3) should be greater than 0!");
			}
			break;

		case 3:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 refuses odd multiples of 90 for var3. toSolve 3 needs var2 nonzero and var1 / var2
	 * in [-1, 1].
	 */
	private static void doTheForceValidationOfHorizontalComponent(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// Cos(var3) is the divisor. Shifting var3 by 90 degrees before % π makes the zero
			// remainder fall on 90, 270 and every other odd multiple of 90 degrees.
			double angleVal = FormulaSolverUtils.degToRad(var3 - 90) % Math.PI;
			if (0 == angleVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be an odd multiple of 90 degrees!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			// For example var1 = 3 and var2 = 2 give 1.5, which rejects.
			double cosVal = var1 / var2;
			if (1 < cosVal || -1 > cosVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be greater than 1 or lesser than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 refuses var3 values whose converted angle leaves no remainder modulo Math.PI.
	 * toSolve 3 needs var2 nonzero and var1 / var2 in [-1, 1].
	 */
	private static void doTheForceValidationOfVerticalComponent(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			// var3 = 0 gives 0 % π = 0 and rejects. Other multiples of 180 reject only when
			// degToRad returns an exact multiple of Math.PI in double arithmetic.
			double angleVal = FormulaSolverUtils.degToRad(var3) % Math.PI;
			if (0 == angleVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0 or multiple of 180 degrees!");
			}
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
				break;
			}
			// For example var1 = −5 and var2 = 4 give −1.25, which rejects.
			double sinVal = var1 / var2;
			if (1 < sinVal || -1 > sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 / var2 cannot be greater than 1 or lesser than -1!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 needs var4 nonzero and case 4 needs var1 nonzero. Case 2 runs an angle test and a
	 * sign test. Case 3 runs a zero test, a sign test and a range test on a root.
	 */
	private static void doTheMaxHeight2DValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			// The two tests in case 2 both run and write into errMsg, so a failing sign test
			// replaces the angle message.
			String errMsg = null;

			double angleVal = FormulaSolverUtils.degToRad(var3) % Math.PI;
			if (0 == angleVal) {
				validationBean.setValid(false);
				errMsg = "var3 cannot be 0 or multiple of 180 degrees!";
			}

			// For example var1 = −1, var4 = 2 and any nonzero sine give a negative value, which
			// rejects.
			sinVal = (2 * var1 * var4) / (Math.sin(FormulaSolverUtils.degToRad(var3)) * Math.sin(FormulaSolverUtils.degToRad(var3)));
			if (0 > sinVal) {
				validationBean.setValid(false);
				errMsg = "(2 * var1 * var4) / (Sin(var3) * Sin(var3)) cannot be lesser than 0!";
			}

			// Written even when errMsg is still null, so a passing case 2 clears any message
			// stored earlier in the bean.
			validationBean.setErrorMessage(errMsg);
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			// Runs even when var2 was 0. For example var1 = −1, var4 = 2 and var2 = 1 give −2,
			// which rejects and breaks before the root.
			sinVal = (2 * var1 * var4) / (var2 * var2);
			if (0 > sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(2 * var1 * var4) / (var2 * var2) cannot be lesser than 0!");
				break;
			}

			// Reached only with a nonnegative ratio. The root must lie in [-1, 1].
			double anotherSinVal = FormulaSolverUtils.sqrt((2 * var1 * var4) / (var2 * var2));
			if (anotherSinVal > 1 || anotherSinVal < -1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("sqrt((2 * var1 * var4) / (var2 * var2)) cannot be greater than 1 or lesser than -1!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 needs var4 nonzero and case 4 needs var1 nonzero. Case 2 refuses angle multiples of
	 * 180. Case 3 bounds (var1·var4) / (2·var2) to [-1, 1].
	 */
	private static void doTheTimePeriod2DValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();
		double sinVal;

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			String errMsg = null;

			// A var3 of 0 gives a remainder of 0 and rejects.
			double angleVal = FormulaSolverUtils.degToRad(var3) % Math.PI;
			if (0 == angleVal) {
				validationBean.setValid(false);
				errMsg = "var3 cannot be 0 or multiple of 180 degrees!";
			}

			// Stores null when the angle passes, which clears any earlier message in the bean.
			validationBean.setErrorMessage(errMsg);
			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			// Runs even when var2 was 0. For example var1 = 10, var4 = 1 and var2 = 4 give 1.25,
			// which rejects.
			sinVal = (var1 * var4) / (2 * var2);
			if (1 < sinVal || -1 > sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var4) / (2 * var2)) cannot be greater than 1 or lesser than -1!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Case 1 needs var4 nonzero and case 4 needs var1 nonzero. Case 2 tests the doubled angle and
	 * a sign. Case 3 bounds (var1·var4) / var2² to [-1, 1].
	 */
	private static void doTheRangeValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 2:
			String errMsg = null;

			// var3 is doubled before conversion, so 0 and 90 both leave no remainder modulo π and
			// reject.
			double angleVal = FormulaSolverUtils.degToRad(2 * var3) % Math.PI;
			if (0 == angleVal) {
				validationBean.setValid(false);
				errMsg = "var3 cannot be 0 or multiple of 90 degrees!";
			}

			// Runs after the angle test, and its message replaces the angle message when both
			// fail. For example var1 = −1, var4 = 1 and a positive sine reject.
			if ((var1 * var4) / Math.sin(FormulaSolverUtils.degToRad(2 * var3)) < 0) {
				validationBean.setValid(false);
				errMsg = "(var1 * var4) / Sin (2 * var3) cannot be less than 0!";
			}

			validationBean.setErrorMessage(errMsg);
			break;

		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			// For example var1 = 50, var4 = 10 and var2 = 20 give 500 / 400 = 1.25, which rejects.
			double sinVal = (var1 * var4) / (var2 * var2);
			if (1 < sinVal || -1 > sinVal) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("((var1 * var4) / (var2 * var2)) cannot be greater than 1 or lesser than -1!");
			}

			break;
		case 4:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 needs var3 nonzero and toSolve 3 needs var2 nonzero. Solving for var1 is not
	 * checked.
	 */
	private static void doTheForceValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 2:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Cases 1 and 2 reject a negative square-root argument. Cases 3 and 4 reject a zero var4 or
	 * var3.
	 */
	private static void doTheVUASValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			// For example var2 = 2, var3 = −3 and var4 = 1 give 4 − 6 = −2, which rejects.
			if (((var2 * var2) + (2 * var3 * var4)) < 0) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var2 * var2) + (2 * var3 * var4) cannot be less than 0!");
			}
			break;
		case 2:
			// For example var1 = 1, var3 = 1 and var4 = 1 give 1 − 2 = −1, which rejects.
			if (((var1 * var1) - (2 * var3 * var4)) < 0) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(var1 * var1) - (2 * var3 * var4) cannot be less than 0!");
			}
			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 2 and 3 share one label pair and both need var4 nonzero. toSolve 4 runs a zero test
	 * and a root-argument test without stopping between them.
	 */
	private static void doTheSUATValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		// Case 2 has no body of its own and falls into case 3's test.
		case 2:
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			// For example var2 = 1, var3 = −1 and var1 = 1 give 4 − 8 = −4, which rejects. This
			// message replaces the zero message when both tests fail.
			if (((4 * var2 * var2) + (8 * var3 * var1)) < 0) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("(4 * var2 * var2) + (8 * var3 * var1) cannot be less than 0!");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * toSolve 3 needs var4 nonzero and toSolve 4 needs var3 nonzero. Solving for var1 or var2 is
	 * not checked.
	 */
	private static void doTheVUATValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Pairs each unknown with one nonzero variable: 1 needs var2, 2 needs var1, 3 needs var4 and 4
	 * needs var3. There is no default case, so any other index simply leaves the bean valid.
	 */
	private static void doTheConservationValidation(ValidityBean validationBean) {
		double var1 = validationBean.getEqnBean().getVar1();
		double var2 = validationBean.getEqnBean().getVar2();
		double var3 = validationBean.getEqnBean().getVar3();
		double var4 = validationBean.getEqnBean().getVar4();

		validationBean.setValid(true);

		switch (validationBean.getEqnBean().getToSolve()) {
		case 1:
			if (0 == var2) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var2 cannot be 0!");
			}

			break;
		case 2:
			if (0 == var1) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var1 cannot be 0!");
			}

			break;
		case 3:
			if (0 == var4) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var4 cannot be 0!");
			}

			break;
		case 4:
			if (0 == var3) {
				validationBean.setValid(false);
				validationBean.setErrorMessage("var3 cannot be 0!");
			}

			break;
		}
	}
}
