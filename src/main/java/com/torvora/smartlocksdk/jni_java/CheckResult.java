/*
 * Holds the outcome of checking a byte array: a validity flag, a check value and a check type. The
 * private three-argument constructor fills all three, while the public no-argument constructor
 * leaves them at false, 0 and 0.
 */
package com.torvora.smartlocksdk.jni_java;

public class CheckResult
{
	private static final String TAG = CheckResult.class.getSimpleName();
	
	/* 是否有效 */
	public boolean validate;
	
	/* 校验值 */
	public int value;
	
	/* 校验类型 */
	public int type;
	
	/**
	 * JNI层调用此构造函数
	 */
	private CheckResult(boolean validate, int value, int type)
	{
		this.validate = validate;
		this.value = value;
		this.type = type;
	}
	
	/**
	 * 默认构造，字段均为初始值
	 */
	public CheckResult()
	{
		this.validate = false;
		this.value = 0;
		this.type = 0;
	}
	
	/**
	 * These accessors are private, so other classes read and write the public fields directly.
	 */
	private boolean isValidate()
	{
		return validate;
	}
	
	private void setValidate(boolean validate)
	{
		this.validate = validate;
	}
	
	private int getType()
	{
		return type;
	}
	
	private void setType(int type)
	{
		this.type = type;
	}
	
	private int getValue()
	{
		return value;
	}
	
	private void setValue(int value)
	{
		this.value = value;
	}
	
	public final void logFields()
	{
		new StringBuilder("isValidate:").append(validate);
		new StringBuilder("value:").append(value);
		new StringBuilder("type:").append(type);
	}
}
