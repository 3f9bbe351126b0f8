/*
 * Holds two schema instances created once, when the class initialises: one loaded by reflection
 * from the full protobuf runtime and one built directly for the lite runtime.
 */
package app.support;

public abstract class ProtoSchemaHolder  {

	// Null when the full protobuf runtime is not present.
	public static final SchemaImpl fullSchema = loadSchemaForFullRuntime();
	public static final SchemaImpl liteSchema = new SchemaImpl();

	private static SchemaImpl loadSchemaForFullRuntime() {
		try {
			Class schemaClass = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
			return (SchemaImpl) schemaClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}
