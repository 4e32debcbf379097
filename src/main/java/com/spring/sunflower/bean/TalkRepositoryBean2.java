/*
 * Holds a JSON response made of a status, a message and a list of tagged groups, where each group
 * holds a list of four-string content items, and lets the whole tree pass through an Android
 * Parcel. Gson fills the public fields from the keys named in the annotations. writeToParcel and
 * the Parcel constructors copy the same fields in a fixed order at each of the three levels. Each
 * level's constructor must read values in exactly the order its writeToParcel writes them. Nested
 * list elements are rebuilt through their own CREATOR, which is found with the class loader passed
 * to readArrayList.
 */
package com.spring.sunflower.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TalkRepositoryBean2 implements Parcelable {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * A missing "datas" key leaves this null rather than empty. The Parcel round trip keeps null
     * as null, because writeList writes a null marker that readArrayList turns back into null.
     */
    @SerializedName("datas")
    public List<DatasBean> datas;

    /**
     * Reads status, then message, then the list, the order writeToParcel uses. If two readString
     * calls were swapped, the values would be exchanged silently instead of failing. The DatasBean
     * class loader lets each element, written with its class name, be rebuilt through
     * DatasBean.CREATOR.
     */
    public TalkRepositoryBean2(Parcel in) {
        status = in.readString();
        message = in.readString();
        datas = in.readArrayList(DatasBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this static CREATOR field by name to rebuild instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<TalkRepositoryBean2> CREATOR = new Creator<TalkRepositoryBean2>() {
        @Override
        public TalkRepositoryBean2 createFromParcel(Parcel in) {
            return new TalkRepositoryBean2(in);
        }

        @Override
        public TalkRepositoryBean2[] newArray(int size) {
            return new TalkRepositoryBean2[size];
        }
    };

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, so no special marshalling flags apply.
        return 0;
    }

    /**
     * writeList writes the element count and then each element tagged with its class, so the
     * reader needs a class loader that can see DatasBean. The flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeList(datas);
    }

    public static class DatasBean implements Parcelable {

        @SerializedName("tag")
        public String tag;
        @SerializedName("contentArray")
        public List<ContentArrayBean> contentArray;

        /**
         * Mirror of this class's writeToParcel: the tag first, then the item list through
         * ContentArrayBean's class loader.
         */
        public DatasBean(Parcel in) {
            tag = in.readString();
            contentArray = in.readArrayList(ContentArrayBean.class.getClassLoader());
        }

        /**
         * Used when a DatasBean is read as an element of the outer list, and also when it is read
         * on its own.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        public List<ContentArrayBean> getContentArray() {
            return contentArray;
        }

        public String getTag() {
            return tag;
        }

        public void setContentArray(List<ContentArrayBean> contentArray) {
            this.contentArray = contentArray;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tag);
            // An empty list round-trips as an empty list, and null round-trips as null.
            dest.writeList(contentArray);

        }

        /**
         * Innermost level: four nullable strings, with no nested lists, so it needs no class
         * loader of its own.
         */
        public static class ContentArrayBean implements Parcelable {

            @SerializedName("id")
            public String id;
            @SerializedName("type")
            public String type;
            @SerializedName("title")
            public String title;
            @SerializedName("content")
            public String content;

            /**
             * Reads id, type, title and content in the same order writeToParcel writes them.
             * Adding a field means inserting it at the same position in both methods.
             */
            public ContentArrayBean(Parcel in) {
                id = in.readString();
                type = in.readString();
                title = in.readString();
                content = in.readString();
            }

            /**
             * Reached through the class loader that DatasBean passes to readArrayList.
             */
            public static final Creator<ContentArrayBean> CREATOR = new Creator<ContentArrayBean>() {
                @Override
                public ContentArrayBean createFromParcel(Parcel in) {
                    return new ContentArrayBean(in);
                }

                @Override
                public ContentArrayBean[] newArray(int size) {
                    return new ContentArrayBean[size];
                }
            };

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each writeString also encodes null, so a missing JSON value comes back as null
                // after unparcelling.
                dest.writeString(id);
                dest.writeString(type);
                dest.writeString(title);
                dest.writeString(content);

            }
        }
    }
}
