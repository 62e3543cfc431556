/*
 * Lists formula kinds as enum constants, each with a readable description that begins with "For "
 * and spells out one or more equations. The private constructor stores that string once per
 * constant, and getDescription() is the only way to read it, so the text cannot change after the
 * class loads. The constant name and its description are separate values: name() and valueOf()
 * work on the identifier, not on the text.
 */
package com.norverio.full.highschoolphysics.consts;

public enum FormulaTypeConsts
{
    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting or moving a
     * constant shifts every later ordinal; any stored ordinal would then point at another formula.
     */
    FOUR_V_EQ_U_AT("For v = u + a * t"),
    FOUR_S_EQ_UT_HALF_ATT("For s = u*t + 1/2*a*t*t"),
    FOUR_VV_EQ_UU_2AS("For v*v = u*u + 2as"),
    FOUR_T_EQ_2U_SIN_G("For T = 2*u*Sin0/g"),
    FOUR_R_EQ_UU_SIN_G("For R = u*u*Sin20/g"),
    FOUR_H_EQ_UU_SIN_SIN_2G("For H = u*u*Sin0*Sin0/2g"),
    THREE_F_EQ_FCOS("For Fx = F * Cos0"),
    THREE_F_EQ_FSIN("For Fy = F * Sin0"),
    /**
     * One constant may cover several equations, separated by commas in its description, as here
     * with three; the enum keeps no separate value for each equation.
     */
    THREE_F_EQ_MA("For F = m * a, M = m * v, F = uN"),
    FOUR_M1V1_EQ_M2V2("For m1*v1 = m2*v2"),
    TWO_MU_EQ_TAN("For u = tan0"),
    THREE_A_EQ_VV_R("For a = v*v/r"),
    FOUR_F_EQ_M_VV_R("For F = m*v*v/r"),
    FOUR_TAN_VV_EQ_R_G("For tan0 = v*v/r*g"),

    /**
     * Blank lines split the constants into groups for reading only; Java gives the gaps no meaning
     * and the constants stay one flat list.
     */
    THREE_A_EQ_WW_R("For a = w*w*r, e = c*c*m"),
    FOUR_F_EQ_M_WW_R("For F = m*w*w*r"),
    FOUR_W_EQ_FS_COS("For W = FSCos0, o = esCos0"),
    THREE_E_EQ_K_XX("For Espring = 0.5*k*x*x, KE = 0.5*m*v*v"),
    FOUR_E_EQ_M_G_H("For E = m*g*h"),
    FOUR_F_EQ_GMM_RR("For F = (G * M * m) / (r * r)"),
    FOUR_P_EQ_GMM_R("For P = (G * M * m) / r"),
    FOUR_G_EQ_G_12H_R("For gh = g * (1 - ((2 * h) / R))"),
    FOUR_G_EQ_G_1H_R("For gd = g * (1 - (h / R))"),
    THREE_VV_EQ_GM_R("For vo * vo = (G * M) / R"),
    THREE_VV_EQ_2GM_R("For ve * ve = (2 * G * M) / R"),
    /**
     * A description holds free text, so a long equation such as this one is stored whole; the enum
     * itself does not parse it into symbols.
     */
    EIGHT_P_RGH_RVV_EQ_P_RGH_RVV("For P1 + r*g*h1 + 0.5*r*v1*v1 = P2 + r*g*h2 + 0.5*r*v2*v2"),

    FIVE_X_EQ_A_SINWTO("For x = A*Sin(wt + o)"),
    FIVE_V_EQ_AW_COSWTO("For v = A*w*Cos(wt + o)"),
    FOUR_VV_EQ_WW_AA_XX("For v * v = w * w * (A * A - x * x)"),
    FIVE_A_EQ_AWW_SINWTO("For a = A*w*w*Sin(wt + o)"),
    TWO_T_EQ_2PI_W("For T = 2*Pi/w"),
    THREE_TT_EQ_4PIPI_M_K("For T * T = 4 * Pi * Pi * (m / k), T * T = 4 * Pi * Pi * (l / g)"),
    FOUR_PE_EQ_HALF_M_WW_XX("For PE = 0.5 * m * w * w * x * x, E = 0.5 * m * w * w * A * A"),
    SIX_PE_EQ_HALF_M_WW_AA_SINSIN_WTO("For PE = 0.5 * m * w * w * A * A * Sin ((w * t) + o) * Sin ((w * t) + o)"),
    SIX_KE_EQ_HALF_M_WW_AA_COSCOS_WTO("For KE = 0.5 * m * w * w * A * A * Cos ((w * t) + o) * Cos ((w * t) + o)"),
    FOUR_AA_EQ_A1A1_A2A2_2A1A2COSO("For A * A = A1 * A1 + A2 * A2 + 2 * A1 * A2 * Cos o"),
    FOUR_TANE_EQ_A2SINO_A1_A2COSO("For Tan e = A2 * Sin o / (A1 + A2 * Cos o)"),
    SIX_Y_EQ_A_SIN_KX_WT("For y = A * Sin ((k * x) - (w * t))"),

    THREE_VV_EQ_F_U("For v * v = F / u"),
    FIVE_P_EQ_2PIPIUVAAFF("For P = 2 * Pi * Pi * u * v * A * A * f * f"),
    FOUR_VV_EQ_GP_R("For v * v = (g * P) / r"),
    THREE_V_EQ_V0_1_T_546("For v = v0 * (1 + (t/546))"),
    FOUR_I_EQ_PP_2RV("For I = (P0 * P0) / (2 * r * v)"),
    /**
     * Unlike the others, this description names an effect rather than giving an equation, so code
     * that shows the text gets no formula here.
     */
    SIX_DOPPLER_EFFECT("For Doppler Effect"),
    TWO_MO_EQ_2O("For m0 = 2 * r0, R = 2 * f"),
    TWO_N_EQ_360O_1("For n = 360/0 - 1"),
    THREE_1U_1V_EQ_2R("For 1/u + 1/v = 2/R"),
    THREE_1U_1V_EQ_1F("For 1/u + 1/v = 1/f, 1/Cs = 1/C1 + 1/C2"),
    FOUR_SINI_SINR_EQ_V1_V2("For Sin i/ Sin r = v1 / v2 = u2 / u1"),
    FOUR_DEL_EQ_I_IDASH_A("For Del = i + i' - A"),
    THREE_U_EQ_SIN_A_DEL_2_SIN_A_2("For u = (Sin ((A + dm)/2)) / Sin (A/2)"),
    FIVE_U2_V_U1_U_EQ_U2_U1_R("For u2/v - u1/u = (u2 - u1)/R"),
    FIVE_M_EQ_U1V_U2U("For m = u1v / u2u"),
    FOUR_M_EQ_RV_RU("For m = (R - v) / (R - u)"),
    THREE_1V_1U_EQ_1F("For 1/v - 1/u = 1/f"),

    FOUR_T_EQ_T_SIN_IR_COS_R("For T = t * Sin (i - r) / Cos r"),
    FOUR_T_EQ_1_UR_UD_T("For T = t * (1 - ur/ud)"),
    FOUR_W_EQ_UV_UR_UY_1("For w = (uv - ur) / (uy - 1)"),
    THREE_I0_EQ_1O_COS0("For I(0) = Io * Cos0 * Cos0"),
    TWO_F_EQ_32_9_5C("For F = 32 + (9/5) C"),
    FOUR_L0_EQ_LO_1_A_T("For L0 = L(1 + a0)"),
    THREE_P_EQ_RVV_3("For P = (r * v * v) / 3"),
    THREE_KE_EQ_3_2PV("For KE = (3 * p * V) / 2"),
    SIX_P1V1_T1_EQ_P2V2_T2("For (p1*v1)/t1 = (p2*v2)/t2"),
    FOUR_R1R1_R2R2_EQ_P2_P1("For (r1 * r1)/(r2 * r2) = p2/p1"),
    THREE_Q_EQ_U_W("For Q = U + W, Cp = C1 + C2"),
    SIX_ISOTW_EQ_NRT_LN_V2_V1("For Isot W = n * R * T * ln (V2 / V1)"),
    FOUR_ISOBW_EQ_P_V2_V1("For Isob W = P * (V2 - V1)"),
    SIX_ADIAW_EQ_P1V1_P2V2_G_1("For Adia W = ((P1*V1) - (P2*V2))/(G -1)"),
    THREE_N_EQ_1_Q2_Q1("For n = (1 - (q2 / q1))"),
    FOUR_W_EQ_Q2_T1_T2_1("For W = Q2 * ((T1/T2) - 1)"),
    FIVE_LNP1_GLNV1_EQ_LNP2_GLNP2("For LnP1 + G * LnV1 = LnP2 + G * LnV2"),

    FOUR_F_EQ_EQ1Q2_RR("For F = ((1 / (4 * pi * e)) * q1 * q2) / (r * r)"),
    FOUR_U_EQ_EMM_R("For P = ((1 / (4 * pi * e)) * q1 * q2) / r"),
    THREE_E_EQ_Q_4PIRR("For E = Q / (4 * pi * e * r * r)"),
    FOUR_E_EQ_QR_4PIRRR("For E = (Q * r) / (4 * pi * e * R * R * R)"),
    THREE_E_EQ_L_2PIR("For E = l / (2 * pi * e * r)"),
    TWO_E_S_2E("For E = sig / (2 * e)"),
    THREE_C_EQ_EA_D("For C = (e * A) / d"),
    THREE_C_EQ_4PIER1R2_R2R1("For C = (4 * pi * e * R1 * R2) / (R2 - R1)"),
    FOUR_C_EQ_2PIEL_LNR2R1("For C = (2 * pi * e * l) / ln(R2 / R1)"),
    THREE_U_EQ_CVV_2("For U = (C * V * V) / 2"),
    THREE_U_EQ_QV_2("For U = (Q * V) / 2"),
    FOUR_I_EQ_NEAVD("For i = n * e * A * vd"),
    FOUR_R_EQ_ROL_A("For R = r * l / A"),
    FIVE_F_EQ_QVB_SIN0("For F = q * v * B * Sin 0, F = B * l * i * Sin 0"),
    FOUR_F_EQ_QB_2PIM("For f = (q * B) / (2 * pi * m)"),
    FIVE_B_EQ_UILSIN0_4PIRR("For B = (u * i * l * Sin 0) / (4 * pi * r * r)"),
    THREE_B_EQ_UI_2PID("For B = (u * i) / (2 * pi * d)"),
    FOUR_B_EQ_UIN_2A("For B = (u * i * n) / (2 * a)"),
    FOUR_B_EQ_UIAA_2DDD("For B = (u * i * a * a) / (2 * d * d * d)"),
    THREE_B_EQ_UNI("For B = u * n * i"),
    FOUR_B_EQ_UNI_2PIR("For B = (u * N * i) / (2 * pi * r)"),
    FOUR_L_EQ_UNNPIRRL("For L = (u * n * n * pi * r * r * l)"),
    FOUR_I_EQ_I0_1_ETT("For t = -tau * ln((i0 - i) / i0)"),
    FOUR_I_EQ_I0_ETT("For t = -tau * ln(i) - ln(i0)"),
    /**
     * The semicolon ends the constant list; Java allows fields and methods only after it.
     */
    FIVE_ZZ_EQ_RR_WC_WL_2("For z * z = (r * r) + (((1 / wc) - wl) * ((1 / wc) - wl))");

    /**
     * Set only in the constructor and never reassigned in this enum, so each constant's text stays
     * as declared.
     */
    private String description;

    /**
     * Returns the stored text unchanged, for example "For v = u + a * t" for FOUR_V_EQ_U_AT.
     */
    public String getDescription() { return description; }

    /**
     * Java runs this once per constant while the enum class initialises, passing the string
     * written in that constant's parentheses.
     */
    private FormulaTypeConsts(String description) {
        this.description = description;
    }
}
