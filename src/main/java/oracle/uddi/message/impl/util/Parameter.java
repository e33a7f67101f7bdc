/*
 * A name/value pair written as a parameter element with two prefixed text children. Unlike the
 * list wrappers, it sets no generic or operator attribute and performs no generic check on read.
 * Both setters trim whitespace, and unmarshall passes the parsed text through them.
 */
package oracle.uddi.message.impl.util;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;

import org.w3c.dom.Element;

public class Parameter extends OracleUddiElement {

    public static final String UDDI_TAG = "parameter";
    public static final String ELT_NAME = "name";
    public static final String ELT_VALUE = "value";

    public static final String ELTNS_NAME = new StringBuffer().append(
        OracleUddiElement.DEFAULT_ORAUDDI_PREFIX).append(":").append(ELT_NAME).toString();

    public static final String ELTNS_VALUE = new StringBuffer().append(
        OracleUddiElement.DEFAULT_ORAUDDI_PREFIX).append(":").append(ELT_VALUE).toString();

    /**
     * Both fields start null after init() and are set in this class only through the trimming
     * setters.
     */
    private String m_name, m_value;

    public String getName() {
        return m_name;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public String getValue() {
        return m_value;
    }

    public void init() {
        super.init();
        m_name = m_value = null;
    }

    public Parameter(OracleUddiElementFactory oueFactory) {
        super(oueFactory);
    }

    protected void marshall(Element parentElement) throws MarshallException {
        // The element is created directly in the parent's document rather than through
        // createTopLevelElementToMarshall, so no namespace declaration is added.
        Element topEl = parentElement.getOwnerDocument().createElementNS(
            getNamespaceUri(), getElementName());

        marshallUddiLeafElement(ELTNS_NAME, getName(), topEl);
        marshallUddiLeafElement(ELTNS_VALUE, getValue(), topEl);

        parentElement.appendChild(topEl);
    }

    public void setName(String name) {
        m_name = trimWhiteSpace(name);
    }

    public void setValue(String value) {
        m_value = trimWhiteSpace(value);
    }

    protected void unmarshall(Element topEl) throws UnmarshallException {

        // Reads the unprefixed local names, whereas marshall writes the ELTNS_ prefixed ones.
        setName(unmarshallUddiLeafElementToTextTrimmed(topEl, ELT_NAME));
        setValue(unmarshallUddiLeafElementToTextTrimmed(topEl, ELT_VALUE));
    }

}
