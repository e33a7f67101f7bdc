/*
 * Four fixed phone use-type values, each wrapping an interned string that toString returns. Only
 * subclasses or classes in this package can create more, because the constructor is protected.
 */
package oracle.uddi.j2eews;

public class PhoneUseTypeConstants 
{
	private String m_constant = null;

	protected PhoneUseTypeConstants(String constant)
	{
		m_constant = constant.intern();
	}

	public String toString()
	{
		return m_constant;
	}

	public static final PhoneUseTypeConstants VOICE = new PhoneUseTypeConstants("voice");

	public static final PhoneUseTypeConstants FAX = new PhoneUseTypeConstants("fax");

	public static final PhoneUseTypeConstants PAGER = new PhoneUseTypeConstants("pager");

	public static final PhoneUseTypeConstants MOBILE = new PhoneUseTypeConstants("mobile");

}
