/*
 * Wraps an operator and a list of user ID strings as a userList element. Unlike the other list
 * wrappers here, the children are plain text values: marshall writes each string as a prefixed
 * userID element, and unmarshall collects the text of every userID child into a list. Both setters
 * trim whitespace, and unmarshall feeds parsed values through them.
 */
package oracle.uddi.message.impl.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;

import org.w3c.dom.Element;

public class UserList extends OracleUddiElement {

	public static final String UDDI_TAG         = "userList";
    public static final String ATTR_GENERIC     = "generic";
    public static final String ATTR_OPERATOR    = "operator";
	public static final String ELT_USERID       = "userID";
	public static final String ELTNS_USERID     = new StringBuffer().append(OracleUddiElement.DEFAULT_ORAUDDI_PREFIX).append(":").append(ELT_USERID).toString();

    private String   m_operator;

	// List of String
	private List     m_listUser;

	// getter methods
	//
	public String getOperator() {return this.m_operator;}
	public String getTagName() {return UDDI_TAG;}
	public List getUserList() {return this.m_listUser;}
	

    public void init() {

        super.init();

		m_listUser = null;
    }

	/**
	 * Constructor
	 */
	public UserList(OracleUddiElementFactory oueFactory) {
		super(oueFactory);
	}

	/*
	<userList operator="1" generic="2.0">
	  <userID>string</userID>+
	</userList>
	 */
	protected void marshall(Element parentElement) 
    throws MarshallException {
        Element topEl = createTopLevelElementToMarshall(parentElement);

        // <userList>
        DomUtil.setNonNullAttribute (topEl, ATTR_GENERIC  , getGeneric());
        DomUtil.setNonNullAttribute (topEl, ATTR_OPERATOR , getOperator());

		// Each string in the list becomes the text of one ELTNS_USERID child of topEl.
		marshallSubUddiTextElements(getUserList(), 
									ELTNS_USERID, 
									topEl);

		parentElement.appendChild(topEl);
	}



	// setters
	//
	public void setOperator(String operator) {
		// The operator is trimmed here, while the other wrappers in this package store it
		// unchanged.
		this.m_operator = trimWhiteSpace(operator);
	}

	public void setUserList(List userList) {
		// The stored list is whatever trimWhiteSpaceStringList returns for the argument.
		this.m_listUser = trimWhiteSpaceStringList(userList);
	}


	/**
	 * Unmarshall UserList 
	 */
	protected void unmarshall(Element topEl) throws UnmarshallException {

		// <userList>
		assertGenericMatchInUnmarshall(unmarshallAttribute(topEl, ATTR_GENERIC));
		setOperator(unmarshallAttribute(topEl, ATTR_OPERATOR));

		setUserList(unmarshallSubUddiTextElementsToList(topEl, ELT_USERID));
	}


}
