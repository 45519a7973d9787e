package by.vallenex.maxline.adapter.spiner;

// Интерфейс, который должен будет реализовать адаптер, чтобы заполнять данными сгенерированные ViewHolder'ы
// Все биндер-методы должны иметь возвращаемое значение void и должный аннотированный в адаптере ViewType 

public interface PpsAdapterBinder {
    /**
     * Called for every row; position indexes the adapter's data list.
     */
    void bindViewHolder(PpsAdapterHolders.POSTViewHolder holder, int position);
}
