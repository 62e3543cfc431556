package com.norverio.full.highschoolphysics.bean;

/**
 * The verdict of ValidationUtils on one EqnBean, with the message of a failed check.
 */
public class ValidityBean {
	private EqnBean eqnBean;
	private boolean valid;
	private String errorMessage;

	public ValidityBean(EqnBean eqnBean) {
		this.eqnBean = eqnBean;
	}

	public EqnBean getEqnBean() {
		return eqnBean;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
