package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {
    public boolean success = false;
    public int code = -1;
    public String message = null;
    public ValueSet values = null;

    public static final ResultBuilder newBuilder() {
        return new ResultBuilder();
    }

    public ResultBuilder setSuccess(boolean z) {
        this.success = z;
        return this;
    }

    public ResultBuilder setMessage(String str) {
        this.message = str;
        return this;
    }

    public ResultBuilder setCode(int i) {
        this.code = i;
        return this;
    }

    public ResultBuilder setValues(ValueSet valueSet) {
        this.values = valueSet;
        return this;
    }

    public Result build() {
        ValueSet valueSet = this.values;
        return new ResultImpl(this.success, this.code, this.message, valueSet == null ? ValueSetFactory.newBuilder().build() : valueSet);
    }

    public static final class ResultImpl implements Result {
        public final int code;
        public final String message;
        public final boolean success;
        public final ValueSet values;

        @Override
        public int code() {
            return this.code;
        }

        @Override
        public boolean isSuccess() {
            return this.success;
        }

        @Override
        public String message() {
            return this.message;
        }

        @Override
        public ValueSet values() {
            return this.values;
        }

        public ResultImpl(boolean z, int i, String str, ValueSet valueSet) {
            this.success = z;
            this.code = i;
            this.message = str;
            this.values = valueSet;
        }
    }
}
