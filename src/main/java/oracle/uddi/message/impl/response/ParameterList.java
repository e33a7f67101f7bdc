/*
 * Carries an operator and a list of parameter elements and maps them to and from a parameterList
 * element. marshall builds the top element without a namespace declaration, sets generic and
 * operator, writes each list entry as a child and then appends the result to the parent.
 * unmarshall checks generic, reads operator, and rebuilds the list using a factory-made parameter
 * as the template.
 */
package oracle.uddi.message.impl.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;

import org.w3c.dom.Element;

public class ParameterList extends OracleUddiElement {

	public static final String UDDI_TAG         = "parameterList";
    public static final String ATTR_GENERIC     = "generic";
    public static final String ATTR_OPERATOR    = "operator";

    private String             m_operator;
    /**
     * Raw List filled by unmarshall with the elements produced from the factory's parameter
     * template.
     */
    private List               m_listParameter;


    // getter methods
    //
	public String getOperator() { return this.m_operator;}
	public List getParameterList() { return this.m_listParameter;}
	public String getTagName() {return UDDI_TAG;}


	// public methods
	//
	public void init() {

		super.init();

        m_listParameter = null;
	}

	public ParameterList(OracleUddiElementFactory oueFactory) {

		super(oueFactory);
	}

	/**
	<parameterList operator="1" generic="2.0">
		<parameter>
		  <name>name String</name>
		  <value>value String</value>
		</parameter>
	</parameterList>
	 **/
	protected void marshall (Element parentElement)
    throws MarshallException {

        // <parameterList>
        Element topEl = createTopLevelElementToMarshall(parentElement);
        DomUtil.setNonNullAttribute (topEl, ATTR_GENERIC  , getGeneric());
        DomUtil.setNonNullAttribute (topEl, ATTR_OPERATOR , getOperator());
        // Each list entry is marshalled as its own child of topEl.
        marshallSubUddiElements(getParameterList(), topEl);

        parentElement.appendChild(topEl);
    }

	// setter
	//
	public void setOperator(String operator) { this.m_operator = operator;}
	public void setParameterList(List parameterList) { this.m_listParameter = parameterList;}

	protected void unmarshall(Element topEl) throws UnmarshallException {

		// <parameterList>
		assertGenericMatchInUnmarshall(unmarshallAttribute(topEl, ATTR_GENERIC));
		setOperator(unmarshallAttribute(topEl, ATTR_OPERATOR));

		// The two-argument form is used here, so no namespace URI is passed for the children,
		// unlike KeyedReferenceList.
		setParameterList(unmarshallSubUddiElementsToList(topEl,
									getOracleUddiElementFactory().createParameter()));
	}
}
