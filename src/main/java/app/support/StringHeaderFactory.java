/*
 * Value holder for one string; equality, hash code and string form all come from that string, so
 * two instances with equal strings act as the same map key. toString renders it as
 * StringHeaderFactory{value='…'}. The value must be non-null for equals and hashCode to work.
 */
package app.support;


public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StringHeaderFactory) {
            StringHeaderFactory factory = (StringHeaderFactory)other;
            return this.value.equals(factory.value);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("StringHeaderFactory{value='");
        builder.append(this.value);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
