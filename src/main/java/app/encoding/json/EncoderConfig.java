/*
 * Holds the per-class encoder tables, a fallback encoder and a null-handling flag, and hands them
 * to JsonEncoder through the Serializer returned by createEncoder. The constructor installs value
 * encoders for String, Boolean and Date, and a fallback that throws. The two register methods keep
 * any class in at most one of the two tables. Configuration can be changed through the register
 * methods, setIgnoreNulls or configure.
 */
package app.encoding.json;

import app.encoding.core.EncodingException;
import app.encoding.core.ObjectEncoder;
import app.encoding.core.ObjectWriter;
import app.encoding.core.Serializer;
import app.encoding.core.ValueEncoder;
import app.encoding.core.ValueWriter;
import encodingconfig.EncoderConfigurable;
import encodingconfig.EncoderConfigurator;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderConfig implements EncoderConfigurable {

    /**
     * Default fallback: it writes nothing and throws an EncodingException that names the value's
     * class.
     */
    private static final ObjectEncoder throwingEncoder
            = (value, writer) -> throwNoEncoder(value, (ValueWriter) writer);
    private static final ValueEncoder stringEncoder
            = (value, writer) -> encodeString((String) value, (ObjectWriter) writer);
    private static final ValueEncoder booleanEncoder
            = (value, writer) -> encodeBoolean((Boolean) value, (ObjectWriter) writer);
    /**
     * One formatter-backed instance is shared by every EncoderConfig, because the constructor
     * registers this same static object.
     */
    private static final IsoDateEncoder dateEncoder = new IsoDateEncoder();
    /**
     * Keys are Class objects. A class present here is removed from valueEncoders on registration,
     * and the reverse also holds.
     */
    private final Map objectEncoders = new HashMap<Class<?>, ObjectEncoder>();
    private final Map valueEncoders = new HashMap<Class<?>, ValueEncoder>();
    /**
     * Passed to each JsonEncoder. The constructor sets it to throwingEncoder and no method shown
     * reassigns it.
     */
    private ObjectEncoder fallbackEncoder;
    private boolean ignoreNulls;

    /**
     * Registration goes through registerValueEncoder, so each default also clears any object
     * encoder for that class, although both tables start empty here.
     */
    public EncoderConfig() {
        fallbackEncoder = throwingEncoder;
        ignoreNulls = false;
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    /**
     * Example: a java.util.UUID value with no encoder gives "Couldn't find encoder for type
     * java.util.UUID".
     */
    private static void throwNoEncoder(Object value, ValueWriter writer) {
        throw new EncodingException((new StringBuilder())
                .append("Couldn't find encoder for type ")
                .append(value.getClass().getCanonicalName())
                .toString());
    }

    private static void encodeString(String value, ObjectWriter writer) throws IOException {
        writer.add(value);
    }

    private static void encodeBoolean(Boolean value, ObjectWriter writer) throws IOException {
        writer.writeBoolean(value);
    }

    /**
     * The returned Serializer reads the fields when encode runs, not when it is created, so later
     * calls to register or setIgnoreNulls affect serializers that were already handed out.
     */
    public Serializer createEncoder() {
        return new Serializer() {

            @Override
            public void encode(Object o, Writer writer) throws IOException {
                // A new JsonEncoder is built for every encode call, so no encoder state carries
                // over between two calls.
                JsonEncoder encoder = new JsonEncoder(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNulls);
                encoder.writeValue(o, false);
                // finish is called only after the top-level value has been written.
                encoder.finish();
            }
        };
    }

    /**
     * Lets an outside configurator mutate this instance in place, then returns it for chaining.
     */
    public EncoderConfig configure(EncoderConfigurator encoderconfigurator) {
        encoderconfigurator.configure(this);
        return this;
    }

    public EncoderConfig setIgnoreNulls(boolean flag) {
        ignoreNulls = flag;
        return this;
    }

    /**
     * Replacing works both ways. For example, registerEncoder(String.class, e) drops the default
     * string value encoder, so e alone handles String.
     */
    @Override
    public EncoderConfig registerEncoder(Class class1, ObjectEncoder objectencoder) {
        objectEncoders.put(class1, objectencoder);
        valueEncoders.remove(class1);
        return this;
    }

    /**
     * The removal from objectEncoders makes this value encoder the only entry for the class.
     */
    public EncoderConfig registerValueEncoder(Class class1, ValueEncoder valueencoder) {
        valueEncoders.put(class1, valueencoder);
        objectEncoders.remove(class1);
        return this;
    }

    /**
     * Formats in UTC with millisecond precision and a literal Z. For example, epoch 0 becomes
     * "1970-01-01T00:00:00.000Z". Fixing the zone to UTC is what makes the literal Z accurate, and
     * Locale.US keeps the output independent of the device locale.
     */
    private static final class IsoDateEncoder implements ValueEncoder {

        private static final DateFormat formatter;

        static {
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        /**
         * A value that is not a Date fails here with a ClassCastException.
         */
        @Override
        public void encodeValue(Object value, Object writer)
                throws IOException {
            encode((Date) value, (ObjectWriter) writer);
        }

        public void encode(Date value, ObjectWriter writer) throws IOException {
            writer.add(formatter.format(value));
        }
    }

}
