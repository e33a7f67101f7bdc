package oracle.uddi.j2eews;

import oracle.uddi.message.UddiElementFactory;

/** 
  * The base class for the helper elements that wrap UDDI data types for web service clients 
  * (such as HomePageService and SimpleBusinessEntity).
  * <p>
  * Instances are usually created through an OracleUddiHelperElementFactory.
**/
public abstract class OracleUddiHelperElement
{

	/**
	  * Initializes an Oracle UDDI web services helper instance with the passed UddiElementFactory instance.
	  *
	  * @param uddiElementFactory The UddiElementFactory to be saved for use in obtaining any inner nested 
	  * elements required by an Oracle UDDI web service helper instance.
	**/
	public abstract void init(UddiElementFactory uddiElementFactory);

}
