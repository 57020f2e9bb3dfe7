/* Replacement for the de.kp.wsclient SOAP and WS-Security library, which no registry serves: a SOAP 1.1 envelope. */
package de.kp.wsclient.soap;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class SOAPMessage
{
	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

	private final Document doc;

	/**
	 * An empty envelope: a Header and an empty Body.
	 */
	public SOAPMessage() throws Exception
	{
		doc = newDocumentBuilderFactory().newDocumentBuilder().newDocument();
		Element envelope = doc.createElementNS(SOAP_NS, "soapenv:Envelope");
		envelope.setAttributeNS(XMLNS_NS, "xmlns:soapenv", SOAP_NS);
		envelope.appendChild(doc.createElementNS(SOAP_NS, "soapenv:Header"));
		envelope.appendChild(doc.createElementNS(SOAP_NS, "soapenv:Body"));
		doc.appendChild(envelope);
	}

	public SOAPMessage(String xml) throws Exception
	{
		doc = newDocumentBuilderFactory().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	private static DocumentBuilderFactory newDocumentBuilderFactory()
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory;
	}

	public Document getXMLDoc()
	{
		return doc;
	}

	Element getPart(String name)
	{
		return (Element) doc.getDocumentElement().getElementsByTagNameNS(SOAP_NS, name).item(0);
	}

	/**
	 * Makes the node the Body's only content.
	 */
	public void setContent(Node content)
	{
		Element body = getPart("Body");
		while (body.getFirstChild() != null) {
			body.removeChild(body.getFirstChild());
		}
		body.appendChild(content);
	}

	/**
	 * The Body's first element, or null.
	 */
	public Node getContent()
	{
		for (Node node = getPart("Body").getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				return node;
			}
		}
		return null;
	}

	public String toXML() throws Exception
	{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}
}
