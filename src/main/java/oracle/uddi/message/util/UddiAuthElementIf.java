package oracle.uddi.message.util;

/**
 * This is an interface that should be implemented
 * by any UddiMessage which has an authInfo child element.
 */
public interface UddiAuthElementIf {
    	
	/**
	 * Returns the text content of the authInfo sub-element.
	 */
	public String getAuthInfo();
	
	/**
	 * Sets the text content of the authInfo sub-element.
	 */
	public void setAuthInfo(String sAuthInfo);

}
