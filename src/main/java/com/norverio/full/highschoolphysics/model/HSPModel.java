/*
 * Turns a request for a physics formula into a call to the solver for it. The bean's formula type
 * is resolved to a FormulaTypeConsts constant. A switch maps that constant to a static
 * FormulaSolverUtils method, and whatever bean that method returns goes back to the caller. The
 * class has no fields, so any instance serves equally well and calls can come in any order.
 */
package com.norverio.full.highschoolphysics.model;

import com.norverio.full.highschoolphysics.bean.EqnBean;
import com.norverio.full.highschoolphysics.consts.FormulaTypeConsts;
import com.norverio.full.highschoolphysics.utils.FormulaSolverUtils;

/**
 * Stateless entry point that sits between callers holding an EqnBean and the static solvers, so
 * callers never pick a solver themselves.
 */
public class HSPModel {
	/**
	 * Precondition: the bean's formula type must name an existing FormulaTypeConsts constant,
	 * otherwise the lookup throws before any solver runs. Exceptions thrown by a solver are not
	 * caught here and reach the caller. Callers should use the returned bean rather than assume
	 * the argument was updated, because each solver may hand back a different object.
	 */
	public EqnBean solveTheFormula(final EqnBean inputEqnBean) {
		EqnBean retVal;
		final FormulaTypeConsts formulaType;

		// Seeding the result with the input means a constant that has no case below still returns
		// something: the caller's own bean, unsolved.
		retVal = inputEqnBean;
		// The enum lookup only succeeds when the stored type matches a constant's name exactly.
		// For example "FOUR_V_EQ_U_AT" resolves and leads to solveVUAT, while a lower-case or
		// padded spelling throws instead of falling back to a default.
		formulaType = FormulaTypeConsts.valueOf(retVal.getFormulaType());
		// There is no default branch, so an enum constant left out of this switch is silently
		// skipped. Each case ends in break so that exactly one solver runs; dropping a break would
		// feed that solver's result into the next case's solver as well.
		switch (formulaType) {
		case FOUR_V_EQ_U_AT:
			// Every solver receives the bean as it arrived and its return value replaces retVal.
			// Whether the argument itself is modified is left to the solver.
			retVal = FormulaSolverUtils.solveVUAT(retVal);
			break;
		case FOUR_S_EQ_UT_HALF_ATT:
			retVal = FormulaSolverUtils.solveSUAT(retVal);
			break;
		case FOUR_VV_EQ_UU_2AS:
			retVal = FormulaSolverUtils.solveVUAS(retVal);
			break;
		case FOUR_R_EQ_UU_SIN_G:
			retVal = FormulaSolverUtils.solveRange(retVal);
			break;
		case FOUR_T_EQ_2U_SIN_G:
			retVal = FormulaSolverUtils.solveTimePeriod2D(retVal);
			break;
		case FOUR_H_EQ_UU_SIN_SIN_2G:
			retVal = FormulaSolverUtils.solveMaxHeight2D(retVal);
			break;
		case FOUR_M1V1_EQ_M2V2:
			retVal = FormulaSolverUtils.solveConservationOfMomentum(retVal);
			break;
		case THREE_F_EQ_MA:
			retVal = FormulaSolverUtils.solveTheForce(retVal);
			break;
		case THREE_F_EQ_FSIN:
			retVal = FormulaSolverUtils.solveTheForceVerticalComponent(retVal);
			break;
		case THREE_F_EQ_FCOS:
			retVal = FormulaSolverUtils.solveTheForceHorizontalComponent(retVal);
			break;
		case TWO_MU_EQ_TAN:
			retVal = FormulaSolverUtils.solveTheFrictionalForce(retVal);
			break;
		case THREE_A_EQ_VV_R:
			retVal = FormulaSolverUtils.solveTheLinearAccelerationCircular(retVal);
			break;
		case FOUR_F_EQ_M_VV_R:
			retVal = FormulaSolverUtils
					.solveTheForceCircularWithLinearAcceleration(retVal);
			break;
		case FOUR_TAN_VV_EQ_R_G:
			retVal = FormulaSolverUtils.solveTheBankingEquation(retVal);
			break;
		case THREE_A_EQ_WW_R:
			retVal = FormulaSolverUtils
					.solveTheLinearAccelerationByAngularVelocity(retVal);
			break;
		case FOUR_F_EQ_M_WW_R:
			retVal = FormulaSolverUtils.solveTheForceByAngularVelocity(retVal);
			break;
		case FOUR_W_EQ_FS_COS:
			retVal = FormulaSolverUtils.solveTheWorkDone(retVal);
			break;
		case THREE_E_EQ_K_XX:
			retVal = FormulaSolverUtils.solveTheSpringEnergy(retVal);
			break;
		case FOUR_E_EQ_M_G_H:
			retVal = FormulaSolverUtils.solveThePotentialEnergy(retVal);
			break;
		case FOUR_F_EQ_GMM_RR:
			retVal = FormulaSolverUtils.solveTheGravitationalForce(retVal);
			break;
		case FOUR_P_EQ_GMM_R:
			retVal = FormulaSolverUtils.solveTheGravitationalPotential(retVal);
			break;
		case FOUR_G_EQ_G_12H_R:
			retVal = FormulaSolverUtils.solveTheGravityAtHeight(retVal);
			break;
		case FOUR_G_EQ_G_1H_R:
			// This case and the one above differ by a single token in the constant name, yet route
			// to separate solvers, one for height and one for depth. Keep them apart when editing.
			retVal = FormulaSolverUtils.solveTheGravityAtDepth(retVal);
			break;
		case THREE_VV_EQ_GM_R:
			retVal = FormulaSolverUtils.solveTheOrbitalVelocity(retVal);
			break;
		case THREE_VV_EQ_2GM_R:
			// The GM and 2GM constants are distinct and map to the orbital and escape velocity
			// solvers respectively, so renaming either would swap the physics applied.
			retVal = FormulaSolverUtils.solveTheEscapeVelocity(retVal);
			break;
		case EIGHT_P_RGH_RVV_EQ_P_RGH_RVV:
			retVal = FormulaSolverUtils.solveTheBernoullisEquation(retVal);
			break;
		case FIVE_X_EQ_A_SINWTO:
			retVal = FormulaSolverUtils.solveTheSHMEquation(retVal);
			break;
		case FIVE_V_EQ_AW_COSWTO:
			retVal = FormulaSolverUtils.solveTheSHMVelocity(retVal);
			break;
		case FIVE_A_EQ_AWW_SINWTO:
			retVal = FormulaSolverUtils.solveTheSHMAcceleration(retVal);
			break;
		case FOUR_VV_EQ_WW_AA_XX:
			retVal = FormulaSolverUtils.solveTheSHMVelocityDisplacement(retVal);
			break;
		case TWO_T_EQ_2PI_W:
			retVal = FormulaSolverUtils.solveTheSHMTimePeriod(retVal);
			break;
		case THREE_TT_EQ_4PIPI_M_K:
			retVal = FormulaSolverUtils.solveTheSHMTimePeriodWithMass(retVal);
			break;
		case FOUR_PE_EQ_HALF_M_WW_XX:
			retVal = FormulaSolverUtils.solveTheSHMPEWithDisplacement(retVal);
			break;
		case SIX_PE_EQ_HALF_M_WW_AA_SINSIN_WTO:
			retVal = FormulaSolverUtils.solveTheSHMPEWithEquation(retVal);
			break;
		case SIX_KE_EQ_HALF_M_WW_AA_COSCOS_WTO:
			retVal = FormulaSolverUtils.solveTheSHMKEWithEquation(retVal);
			break;
		case FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO:
			retVal = FormulaSolverUtils.solveTheSHMCompositionResultant(retVal);
			break;
		case FOUR_TANE_EQ_A2SINO_A1_A2COSO:
			retVal = FormulaSolverUtils.solveTheSHMCompositionAngle(retVal);
			break;
		case SIX_Y_EQ_A_SIN_KX_WT:
			retVal = FormulaSolverUtils.solveTheWavesOnAString(retVal);
			break;
		case THREE_VV_EQ_F_U:
			retVal = FormulaSolverUtils.solveTheWavesVelocityOnAString(retVal);
			break;
		case FIVE_P_EQ_2PIPIUVAAFF:
			retVal = FormulaSolverUtils.solveTheWavePower(retVal);
			break;
		case FOUR_VV_EQ_GP_R:
			retVal = FormulaSolverUtils.solveTheVelocityOfSoundInAir(retVal);
			break;
		case THREE_V_EQ_V0_1_T_546:
			retVal = FormulaSolverUtils.solveTheVelocityOfSoundWithTemp(retVal);
			break;
		case FOUR_I_EQ_PP_2RV:
			retVal = FormulaSolverUtils.solveTheIntensityOfSound(retVal);
			break;
		case SIX_DOPPLER_EFFECT:
			retVal = FormulaSolverUtils.solveTheDopplerEffect(retVal);
			break;
		case TWO_MO_EQ_2O:
			retVal = FormulaSolverUtils.solveTheRadiusOfCurvatureFocalLength(retVal);
			break;
		case TWO_N_EQ_360O_1:
			retVal = FormulaSolverUtils.solveTheImagesInInclinedMirrors(retVal);
			break;
		case THREE_1U_1V_EQ_2R:
			retVal = FormulaSolverUtils.solveTheUVR(retVal);
			break;
		case THREE_1U_1V_EQ_1F:
			retVal = FormulaSolverUtils.solveTheUVF(retVal);
			break;
		case FOUR_SINI_SINR_EQ_V1_V2:
			retVal = FormulaSolverUtils.solveTheSnellsFormula(retVal);
			break;
		case FOUR_DEL_EQ_I_IDASH_A:
			retVal = FormulaSolverUtils.solveTheAngleOfDeviation(retVal);
			break;
		case THREE_U_EQ_SIN_A_DEL_2_SIN_A_2:
			retVal = FormulaSolverUtils.solveTheAngleOfMinimumDeviation(retVal);
			break;
		case FIVE_U2_V_U1_U_EQ_U2_U1_R:
			retVal = FormulaSolverUtils.solveTheUVRRefraction(retVal);
			break;
		case FIVE_M_EQ_U1V_U2U:
			retVal = FormulaSolverUtils.solveTheLensMagnification(retVal);
			break;
		case FOUR_M_EQ_RV_RU:
			retVal = FormulaSolverUtils.solveTheLensMagnificationWhenRadiusIsGiven(retVal);
			break;
		case THREE_1V_1U_EQ_1F:
			// THREE_1V_1U_EQ_1F is a separate constant from THREE_1U_1V_EQ_1F above. It goes to
			// the thin-lens maker solver rather than solveTheUVF, so the two cases must not be
			// merged even though their names look alike.
			retVal = FormulaSolverUtils.solveTheLensMakerForThinLens(retVal);
			break;
		case FOUR_T_EQ_T_SIN_IR_COS_R:
			retVal = FormulaSolverUtils.solveTheLateralShift(retVal);
			break;
		case FOUR_T_EQ_1_UR_UD_T:
			retVal = FormulaSolverUtils.solveTheApparentShift(retVal);
			break;
		case FOUR_W_EQ_UV_UR_UY_1:
			retVal = FormulaSolverUtils.solveTheDispersivePower(retVal);
			break;
		case THREE_I0_EQ_1O_COS0:
			retVal = FormulaSolverUtils.solveTheMalusLaw(retVal);
			break;
		case TWO_F_EQ_32_9_5C:
			retVal = FormulaSolverUtils.solveTheFahrenheitCelsius(retVal);
			break;
		case FOUR_L0_EQ_LO_1_A_T:
			retVal = FormulaSolverUtils.solveTheLinearExpansion(retVal);
			break;
		case THREE_KE_EQ_3_2PV:
			retVal = FormulaSolverUtils.solveTheKineticEnergyOfGas(retVal);
			break;
		case SIX_P1V1_T1_EQ_P2V2_T2:
			retVal = FormulaSolverUtils.solveTheIdealGasEquationConservation(retVal);
			break;
		case FOUR_R1R1_R2R2_EQ_P2_P1:
			retVal = FormulaSolverUtils.solveTheGrahamsLaw(retVal);
			break;
		case SIX_ISOTW_EQ_NRT_LN_V2_V1:
			retVal = FormulaSolverUtils.solveTheIsothermalWork(retVal);
			break;
		case SIX_ADIAW_EQ_P1V1_P2V2_G_1:
			retVal = FormulaSolverUtils.solveTheAdiabaticWork(retVal);
			break;
		case FOUR_W_EQ_Q2_T1_T2_1:
			retVal = FormulaSolverUtils.solveTheCarnotEngine(retVal);
			break;
		case THREE_Q_EQ_U_W:
			retVal = FormulaSolverUtils.solveTheFirstLawOfThermodynamics(retVal);
			break;
		case FIVE_LNP1_GLNV1_EQ_LNP2_GLNP2:
			retVal = FormulaSolverUtils.solveTheReversibleAdiabaticProcess(retVal);
			break;
		case FOUR_ISOBW_EQ_P_V2_V1:
			retVal = FormulaSolverUtils.solveTheIsobaricWork(retVal);
			break;
		case THREE_N_EQ_1_Q2_Q1:
			retVal = FormulaSolverUtils.solveTheEfficiencyOfHeatEngine(retVal);
			break;
		case FOUR_F_EQ_EQ1Q2_RR:
			retVal = FormulaSolverUtils.solveTheElectrostaticForce(retVal);
			break;
		case FOUR_U_EQ_EMM_R:
			retVal = FormulaSolverUtils.solveTheElectrostaticPotential(retVal);
			break;
		case THREE_E_EQ_Q_4PIRR:
			retVal = FormulaSolverUtils.solveTheElectricFieldOutsideOfSphere(retVal);
			break;
		case FOUR_E_EQ_QR_4PIRRR:
			retVal = FormulaSolverUtils.solveTheElectricFieldInsideOfSphere(retVal);
			break;
		case THREE_E_EQ_L_2PIR:
			retVal = FormulaSolverUtils.solveTheLinearChargeDistribution(retVal);
			break;
		case TWO_E_S_2E:
			retVal = FormulaSolverUtils.solveTheSurfaceChargeDistribution(retVal);
			break;
		case FOUR_C_EQ_2PIEL_LNR2R1:
			retVal = FormulaSolverUtils.solveTheCylindricalCapacitance(retVal);
			break;
		case THREE_C_EQ_EA_D:
			retVal = FormulaSolverUtils.solveTheParallelPlateCapacitance(retVal);
			break;
		case THREE_C_EQ_4PIER1R2_R2R1:
			retVal = FormulaSolverUtils.solveTheSphericalCapacitance(retVal);
			break;
		case THREE_U_EQ_CVV_2:
			retVal = FormulaSolverUtils.solveTheEnergyWhenCapacitanceAndVoltageGiven(retVal);
			break;
		case THREE_U_EQ_QV_2:
			// Both energy cases start with THREE_U_EQ but one passes through capacitance and
			// voltage and the other through charge and voltage. The constant chosen decides which
			// inputs the solver reads.
			retVal = FormulaSolverUtils.solveTheEnergyWhenChargeAndVoltageGiven(retVal);
			break;
		case FOUR_R_EQ_ROL_A:
			retVal = FormulaSolverUtils.solveTheResistance(retVal);
			break;
		case FOUR_I_EQ_NEAVD:
			retVal = FormulaSolverUtils.solveTheDriftVelocity(retVal);
			break;
		case FIVE_F_EQ_QVB_SIN0:
			retVal = FormulaSolverUtils.solveTheMagneticForce(retVal);
			break;
		case FOUR_F_EQ_QB_2PIM:
			retVal = FormulaSolverUtils.solveTheCyclotronFrequency(retVal);
			break;
		case FOUR_B_EQ_UNI_2PIR:
			retVal = FormulaSolverUtils.solveTheMagneticFieldInsideToroid(retVal);
			break;
		case FOUR_B_EQ_UIAA_2DDD:
			retVal = FormulaSolverUtils.solveTheMagneticFieldAxialPointOfCircle(retVal);
			break;
		case THREE_B_EQ_UNI:
			retVal = FormulaSolverUtils.solveTheMagneticFieldInsideSolenoid(retVal);
			break;
		case FOUR_B_EQ_UIN_2A:
			retVal = FormulaSolverUtils.solveTheMagneticFieldCenterOfCircle(retVal);
			break;
		case THREE_B_EQ_UI_2PID:
			retVal = FormulaSolverUtils.solveTheMagneticFieldLongStraightWire(retVal);
			break;
		case FIVE_B_EQ_UILSIN0_4PIRR:
			retVal = FormulaSolverUtils.solveTheBiotSavartLaw(retVal);
			break;
		case FOUR_L_EQ_UNNPIRRL:
			retVal = FormulaSolverUtils.solveTheInductanceOfSolenoid(retVal);
			break;
		case FOUR_I_EQ_I0_1_ETT:
			retVal = FormulaSolverUtils.solveTheGrowthOfCurrentInLRCircuit(retVal);
			break;
		case FOUR_I_EQ_I0_ETT:
			// The growth and decay constants differ only by the extra 1 in the name, and they call
			// different solvers, so a mistyped type string here changes which current formula is
			// applied.
			retVal = FormulaSolverUtils.solveTheDecayOfCurrentInLRCircuit(retVal);
			break;
		case FIVE_ZZ_EQ_RR_WC_WL_2:
			// Last mapped constant. A new FormulaTypeConsts entry needs its own case and break
			// here, otherwise requests for it come back as the unchanged input bean.
			retVal = FormulaSolverUtils.solveTheReactance(retVal);
			break;
		}
		// Holds either the selected solver's result or, for an unmapped constant, the same object
		// that was passed in.
		return retVal;
	}
}
