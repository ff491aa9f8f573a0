import com.zalbevia.ntq.R;

/** Prints the id of each resource named TYPE/NAME, e.g. layout/main 0x7f03000c. */
public class Lookup {
    public static void main(String[] args) throws ReflectiveOperationException {
        for (String arg : args) {
            String[] typeAndName = arg.split("/", 2);
            Class<?> type = Class.forName(R.class.getName() + "$" + typeAndName[0]);
            int id = type.getField(typeAndName[1]).getInt(null);
            System.out.printf("%s 0x%08x%n", arg, id);
        }
    }
}
