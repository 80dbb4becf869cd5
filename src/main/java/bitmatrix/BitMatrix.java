/*
 * Two-dimensional grid of byte cells addressed by x as column and y as row, with kind deciding how
 * the backing data is held. Kind 0 owns a row-major byte[height][width] array that get, set,
 * setBit and toString read and write. Kind 1 holds either nothing or a 256-slot table of
 * sub-matrices. Kind 2 wraps a caller-supplied flat byte array.
 */
package bitmatrix;

// 二维矩阵,x为列,y为行,按kind区分数据的存储方式
public final class BitMatrix {

    // kind==0,代表普通的BitMatrix
    // kind==1,代表无数据的矩阵或子矩阵表
    // kind==2,代表rawData作为元数据生成的矩阵
    public final int kind;

    //kind==0,代表普通的BitMatrix
    //data==byte[][]
    //
    //kind==1,代表无数据的矩阵或子矩阵表
    //data==null 或 BitMatrix[256]
    //
    //kind==2,代表rawData作为元数据生成的矩阵
    //data==byte[]
    public final Object data;

    // 矩阵的输入参数
    public final int width;

    // 矩阵的输入参数
    public final int height;



    // 构造函数,负责创建一个未初始化的矩阵
    public BitMatrix(int width, int height,int kind) {
        this.kind = kind;
        switch (kind){
            default:
                // Allocates height rows of width zeroed bytes; a negative size throws
                // NegativeArraySizeException.
                this.data = new byte[height][width];
                this.width = width;
                this.height = height;
                break;
            case 1:
                this.data = null;
                // For example, height 10 keeps 10 & 7 = 2, while 8 and 16 both have low bits 0 and
                // become 8, so the stored height is always between 1 and 8.
                this.width = width;
                // 只取height的低3位,为0时取8
                this.height = (height & 7)==0 ? 8 : (height & 7) ;
                break;
        }
    }

    // 构造函数,负责存储rawData
    public BitMatrix(byte[] rawData, int width, int height) {
        this.kind = 2;
        // The caller's array is stored by reference, so the caller's later writes show through
        // this matrix.
        this.data = rawData;
        this.width = width;
        this.height = height;
    }

    //构造函数,创建容量为256的子矩阵表
    public BitMatrix(){
        this.kind = 1;
        // All 256 slots start as null.
        this.data = new BitMatrix[256];
        this.width = 0;
        this.height = 0;
    }


















    //kind==0的实现
    public byte get(int x, int y) {
        // The row index comes first, so get(2, 0) reads data[0][2]. A kind-1 instance with null
        // data throws NullPointerException, and a kind-2 instance throws ClassCastException.
        return ((byte[][])data)[y][x];
    }


    /**
     * The value is narrowed to a byte, so set(x, y, 300) stores 44, and toString then shows that
     * cell as blank.
     */
    public void set(int x, int y,int value) {
        ((byte[][])data)[y][x] = (byte) value;
    }


    // Modifies this BitMatrix to set the bit at the specified location
    public void setBit(int x, int y,boolean mode) {
        ((byte[][])data)[y][x] = (mode ? (byte)1 : 0);
    }




    public String toString() {
        switch (kind){
            case 0:
                final int w = width;
                final int h = height;
                StringBuilder builder = new StringBuilder( 2 * w * h + 2);
                for (int y = 0; y < h; y++) {
                    byte[] rowData = ((byte[][])data)[y];
                    for (int x = 0; x < w; x++) {
                        int bit = rowData[x];
                        // Cells holding 0 or 1 print with a leading space, and any other byte
                        // prints as two spaces, so the row {1, 0, 5} becomes " 1 0  " followed by
                        // a newline.
                        switch (bit){
                            case 0:
                                builder.append(" 0");
                                break;
                            case 1:
                                builder.append(" 1");
                                break;
                            default:
                                builder.append("  ");
                                break;
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            default:
                // Kinds 1 and 2 fall back to Object.toString, which gives the class name and hash.
                return super.toString();
        }
    }
}
