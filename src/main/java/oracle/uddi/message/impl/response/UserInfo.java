/*
 * Represents a user record with operator, user ID and authorized name, converted to and from a
 * userInfo element. Setters normalize input: the user ID is whitespace-trimmed and the authorized
 * name trimmed and truncated, while the operator is stored unchanged. unmarshall goes through the
 * same setters, so parsed values get the same treatment. The two text fields are written as
 * prefixed child elements after the generic and operator attributes.
 */
package oracle.uddi.message.impl.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;

import org.w3c.dom.Element;

public class UserInfo extends OracleUddiElement {

	public static final String UDDI_TAG            = "userInfo";
    public static final String ATTR_GENERIC        = "generic";
    public static final String ATTR_OPERATOR       = "operator";
	
	public static final String ELT_USERID          = "userID";
	public static final String ELT_AUTHORIZEDNAME  = "authorizedName";

	/**
	 * Qualified names used when writing: the shared prefix, a colon and the local name, as in
	 * prefix:userID. Reading uses the bare ELT_ names instead.
	 */
	public static final String ELTNS_USERID         = new StringBuffer().append(OracleUddiElement.DEFAULT_ORAUDDI_PREFIX).append(":").append(ELT_USERID).toString();
	public static final String ELTNS_AUTHORIZEDNAME = new StringBuffer().append(OracleUddiElement.DEFAULT_ORAUDDI_PREFIX).append(":").append(ELT_AUTHORIZEDNAME).toString();
	
	private String          m_operator;
	private String          m_userID;
	private String          m_authorizedName;


	// getter methods
	//
	public String getAuthorizedName() {return m_authorizedName;}
	public String getOperator() {return m_operator;}
	public String getTagName() {return UDDI_TAG;}
	public String getUserID() {return m_userID;}

	public void init() {

		super.init();

		m_userID          = null;
		m_authorizedName  = null;
	}

	
	public UserInfo(OracleUddiElementFactory oueFactory) {
		super(oueFactory);
	}

	/*
	  <userInfo operator="1" generic="2.0">
	  <userID>string</userID>
	  <authorizedName>string</authorizedName>
	  </userInfo>
	
	 */
	protected void marshall(Element parentElement)
	throws MarshallException {

		Element topEl = createTopLevelElementToMarshall(parentElement);
		
		DomUtil.setNonNullAttribute (topEl, ATTR_GENERIC  , getGeneric());
        DomUtil.setNonNullAttribute (topEl, ATTR_OPERATOR , getOperator());

		// Child order in the output is fixed: userID first, then authorizedName.
		marshallUddiLeafElement(ELTNS_USERID,
								getUserID(),
								topEl);
		
		marshallUddiLeafElement(ELTNS_AUTHORIZEDNAME,
								getAuthorizedName(),
								topEl);

		parentElement.appendChild(topEl);	
	}

	// setter methods
	//
	public void setAuthorizedName(String authorizedName) {
		// Besides trimming, the value goes through trimAndTruncate keyed by the authorizedName
		// element name, so it may come back shorter than the input.
		this.m_authorizedName = trimAndTruncate(authorizedName, ELT_AUTHORIZEDNAME);
	}

	public void setOperator(String operator) {
		this.m_operator = operator;
	}

	public void setUserID(String userID) {
		this.m_userID = trimWhiteSpace(userID);
	}


	protected void unmarshall(Element topEl)
	throws UnmarshallException {

		// <userInfo>
		assertGenericMatchInUnmarshall(unmarshallAttribute(topEl, ATTR_GENERIC));
		setOperator(unmarshallAttribute(topEl, ATTR_OPERATOR));

		// The text is already trimmed on read and is trimmed again by the setter.
		setUserID(unmarshallUddiLeafElementToTextTrimmed(topEl, ELT_USERID));
		setAuthorizedName(unmarshallUddiLeafElementToTextTrimmed(topEl, ELT_AUTHORIZEDNAME));
	}
	

}
