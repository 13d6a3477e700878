package withdraw;

/** The red-packet withdraw page as its rate rows see it: the checked row, the row count, and a tap on a row. */
public interface WithdrawPageHost {
    int getCheckedIndex();

    int getSize();

    void onItemChecked(int index);
}
